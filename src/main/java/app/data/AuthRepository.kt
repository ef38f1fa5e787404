package app.data

import com.drararix.vpn.data.api.DrararixApi
import com.drararix.vpn.data.api.dto.AuthResponse
import com.drararix.vpn.data.api.dto.GoogleAuthRequest
import com.drararix.vpn.data.api.dto.LoginCredentials
import com.drararix.vpn.data.api.dto.LoginRequest
import com.drararix.vpn.data.api.dto.SignupCredentials
import com.drararix.vpn.data.api.dto.SignupRequest
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns each auth call into a Result<Unit>. A sign-in's only effect is the stored token; nothing
 * from the body is kept.
 */
class AuthRepository(
    private val api: DrararixApi,
    val tokenStorage: TokenStorage,
) {

    suspend fun login(email: String, password: String): Result<Unit> =
        signIn { api.login(LoginRequest(LoginCredentials(email, password))) }

    suspend fun register(email: String, password: String, passwordConfirmation: String): Result<Unit> =
        signIn { api.signup(SignupRequest(SignupCredentials(email, password, passwordConfirmation))) }

    /** Sends the Google ID token to POST /api/v1/auth/google. */
    suspend fun googleAuth(idToken: String): Result<Unit> =
        signIn { api.googleAuth(GoogleAuthRequest(idToken)) }

    /** The stored token is dropped whatever the server answers, even if the call fails. */
    suspend fun logout(): Result<Unit> =
        try {
            apiCall {
                val response = api.logout()
                // A non-2xx answer is thrown so that apiCall reports the server's error text.
                if (!response.isSuccessful) throw HttpException(response)
            }
        } finally {
            // apply() writes to disk later, but the in-memory prefs drop the token at once, so the
            // next request has no header.
            tokenStorage.prefs.edit().remove("jwt_token").apply()
        }

    /**
     * The JWT comes back in the Authorization header ("Bearer <jwt>"), not in the body; a 2xx
     * without it is a failure and stores nothing.
     */
    private suspend fun signIn(call: suspend () -> Response<AuthResponse>): Result<Unit> = apiCall {
        val response = call()
        if (!response.isSuccessful) throw HttpException(response)
        // For example "Bearer abc " becomes "abc". A header of just "Bearer " leaves an empty
        // string and counts as missing.
        val token = response.headers()["Authorization"]
            ?.removePrefix("Bearer ")?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("No token in the server's answer")
        // Stored only after every check passes, so a failed sign-in keeps whatever token was
        // there.
        tokenStorage.prefs.edit().putString("jwt_token", token).apply()
    }
}
