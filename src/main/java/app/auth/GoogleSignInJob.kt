package app.auth

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

suspend fun GoogleSignInJob(
    viewModel: AuthViewModel,
    context: Context
) {
    viewModel.setLoading(true)
    try {
        val idToken = GoogleIdTokenFetcher.fetchIdToken(
            context,
            "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
        )
        // The fetched ID token is passed to GoogleAuthJob in a separate coroutine, so this job
        // returns without waiting for that result.
        viewModel.viewModelScope.launch { GoogleAuthJob(viewModel, idToken) }
    } catch (cancelled: GoogleSignInCancelledException) {
        // A cancelled sign-in only clears the loading flag.
        viewModel.setLoading(false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Other failures clear loading through setError; a null message falls back to fixed text.
        viewModel.setError(e.message ?: "Google sign in failed")
    }
}
