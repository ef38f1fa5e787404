/*
 * Obtains a Google ID token string through a credential client, trying two request options in
 * turn. fetchIdToken checks the server client id, then hands each option to requestCredential. A
 * NoCredentialAvailableException from one option moves on to the next. Other failures surface as
 * GoogleSignInException or GoogleSignInCancelledException.
 */
package app.auth

import android.content.Context
import android.util.Log
import credential.CredentialRequest
import credential.CredentialRequestOption
import credential.CustomTypeCredential
import credentialclient.CredentialClient
import credentialerror.CredentialCancelledException
import credentialerror.CredentialRequestException
import credentialerror.NoCredentialAvailableException
import googleoption.GoogleIdOption
import googleoption.SignInWithGoogleOption
import googletoken.GoogleIdTokenData

object GoogleIdTokenFetcher {
    suspend fun fetchIdToken(
        context: Context,
        serverClientId: String,
    ): String {
        // Whitespace-only ids count as blank too, so the build setting is rejected before any
        // credential client is created.
        if (serverClientId.isBlank()) {
            throw IllegalArgumentException("GOOGLE_SERVER_CLIENT_ID is not configured for this build")
        }

        val credentialManager = CredentialClient.create(context)

        // Order matters: GoogleIdOption is tried first, and SignInWithGoogleOption only if the
        // first finds no credential.
        val credentialOptions =
            listOf(
                GoogleIdOption(serverClientId = serverClientId),
                SignInWithGoogleOption(serverClientId = serverClientId),
            )

        for (option in credentialOptions) {
            try {
                // The first option that yields a token returns at once, and later options are
                // never requested.
                return requestCredential(credentialManager, context, option)
            } catch (_: NoCredentialAvailableException) {
                // next option
            }
        }

        // Reached only when both options threw NoCredentialAvailableException.
        throw GoogleSignInException("No Google account available on this device")
    }

    private suspend fun requestCredential(
        credentialManager: CredentialClient,
        context: Context,
        option: CredentialRequestOption,
    ): String {
        // Each request carries a single option, so a missing credential can be traced to that
        // option alone.
        val request =
            CredentialRequest(
                credentialOptions = listOf(option),
            )

        try {
            val result = credentialManager.getCredential(context = context, request = request)
            val credential = result.credential

            // Any other credential class or type string is rejected rather than parsed.
            if (credential !is CustomTypeCredential ||
                credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                throw GoogleSignInException("Unexpected credential type")
            }

            val googleIdToken = GoogleIdTokenData.createFrom(credential.data)
            return googleIdToken.idToken
        } catch (_: CredentialCancelledException) {
            throw GoogleSignInCancelledException()
        } catch (error: NoCredentialAvailableException) {
            // Rethrown unchanged so the loop in fetchIdToken can fall through to the next option
            // instead of failing.
            throw error
        } catch (error: CredentialRequestException) {
            Log.e("GoogleSignIn", "Google sign-in failed: type=${error.type}", error)
            val details = error.message ?: "Google sign in failed"
            // The error type goes in brackets before the text, so type T with no message gives
            // "[T] Google sign in failed".
            throw GoogleSignInException("[${error.type}] $details")
        }
    }
}
