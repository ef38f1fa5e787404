package app.data

import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Parses any JSON into maps and lists; only a top-level "error" string is used.
 */
private val errorAdapter = Moshi.Builder().build().adapter(Any::class.java)

/**
 * Runs one API call as a Result. A non-2xx answer (HttpException) fails with the server's
 * {"error": "..."} text as the message; any other exception (IOException included) fails as it
 * is. Cancellation is rethrown, not turned into a failure.
 */
internal suspend fun <T> apiCall(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        // An empty, non-JSON or error-less body gives null text, and the message falls back to the
        // code, e.g. "Request failed (HTTP 500)".
        val body = e.response()?.errorBody()?.string()
        val text = runCatching { (errorAdapter.fromJson(body.orEmpty()) as? Map<*, *>)?.get("error") as? String }
            .getOrNull()
        Result.failure(Exception(text ?: "Request failed (HTTP ${e.code()})", e))
    } catch (e: Exception) {
        Result.failure(e)
    }
