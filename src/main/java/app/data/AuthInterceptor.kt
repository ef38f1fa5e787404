package app.data

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <jwt>" to every request while a token is stored; without one the
 * request goes out unchanged.
 */
class AuthInterceptor(private val tokenStorage: TokenStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a token saved or removed applies to the next call without
        // rebuilding the client.
        val token = tokenStorage.prefs.getString("jwt_token", null)
            ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
