/*
 * Runs one Google sign-in attempt for AuthViewModel. It sets loading, fetches an ID token, then
 * starts GoogleAuthJob with that token on the view model's scope. A user cancel clears loading,
 * and other failures go to setError.
 */
package app.auth

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SignInCoroutine(
    private val viewModel: AuthViewModel,
    private val appContext: Context,
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)
        try {
            val idToken =
                GoogleIdTokenFetcher.fetchIdToken(
                    context = appContext,
                    serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",
                )
            // Launched on viewModelScope, so invoke returns without waiting for GoogleAuthJob.
            viewModel.viewModelScope.launch {
                GoogleAuthJob(viewModel, idToken)
            }
        } catch (_: GoogleSignInCancelledException) {
            viewModel.setLoading(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.setError(e.message ?: "Google sign in failed")
        }
    }
}
