/*
 * Declares the app's HTTP endpoints as suspend functions for Retrofit, with Moshi DTOs as bodies.
 * The four auth calls return Response, so callers read the status and body themselves. The two VPN
 * calls return the decoded body directly.
 */
package com.drararix.vpn.data.api

import com.drararix.vpn.data.api.dto.AuthResponse
import com.drararix.vpn.data.api.dto.GoogleAuthRequest
import com.drararix.vpn.data.api.dto.LoginRequest
import com.drararix.vpn.data.api.dto.ServerDto
import com.drararix.vpn.data.api.dto.SignupRequest
import com.drararix.vpn.data.api.dto.VpnSessionRequest
import com.drararix.vpn.data.api.dto.VpnSessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface DrararixApi {

    // ─── Auth ───────────────────────────────────────────────────────────────

    @POST("/api/v1/login")
    suspend fun login(@Body request: LoginRequest): Response<AuthResponse>

    @POST("/api/v1/signup")
    suspend fun signup(@Body request: SignupRequest): Response<AuthResponse>

    @DELETE("/api/v1/logout")
    suspend fun logout(): Response<Unit>

    @POST("/api/v1/auth/google")
    suspend fun googleAuth(@Body request: GoogleAuthRequest): Response<AuthResponse>

    // ─── VPN ────────────────────────────────────────────────────────────────

    @GET("/api/v1/servers")
    suspend fun getServers(): List<ServerDto>

    /**
     * Unlike the auth calls, a non-2xx reply here is thrown as an HttpException rather than
     * returned for inspection. The leading slash makes the path resolve from the host root of the
     * base URL.
     */
    @POST("/api/v1/vpn_sessions")
    suspend fun createVpnSession(@Body request: VpnSessionRequest): VpnSessionResponse
}
