// Stand-in for Credential Manager's client (a sign-in service, not served here): answers Google options from the device's accounts, with an unsigned ID token.
package credentialclient

import android.content.Context
import android.os.Bundle
import com.squareup.moshi.Moshi
import credential.CredentialRequest
import credential.CredentialRequestOption
import credential.CredentialResponse
import credential.CustomTypeCredential
import credentialerror.CredentialCancelledException
import credentialerror.NoCredentialAvailableException
import googleoption.GoogleIdOption
import googleoption.SignInWithGoogleOption
import googletoken.GoogleIdTokenData
import java.security.MessageDigest
import java.util.Base64

class CredentialClient private constructor() {
    /**
     * Tries the request's options in order; the first one that finds an account answers.
     * No network: the answer is built from the device state kept by the companion.
     */
    suspend fun getCredential(
        context: Context,
        request: CredentialRequest,
    ): CredentialResponse {
        val packageName = context.packageName
        val email: String
        val serverClientId: String
        synchronized(lock) {
            if (dismissNext) {
                dismissNext = false
                throw CredentialCancelledException()
            }
            var picked: Pair<String, String>? = null
            for (option in request.credentialOptions) {
                picked = pick(option, packageName)
                if (picked != null) break
            }
            if (picked == null) throw NoCredentialAvailableException()
            email = picked.first
            serverClientId = picked.second
        }
        val data = Bundle()
        data.putString(GoogleIdTokenData.BUNDLE_KEY_ID_TOKEN, idToken(email, serverClientId))
        return CredentialResponse(
            CustomTypeCredential(type = GoogleIdTokenData.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data = data),
        )
    }

    companion object {
        private val lock = Any()
        private val accounts = LinkedHashSet<String>()
        private val authorized = HashMap<String, MutableSet<String>>() // package name -> emails
        private var dismissNext = false
        private val json = Moshi.Builder().build().adapter(Any::class.java)

        @JvmStatic
        fun create(context: Context): CredentialClient = CredentialClient()

        /** The device adds a Google account (phone settings). Adding one already there changes nothing. */
        @JvmStatic
        fun addAccount(email: String) {
            require(email.isNotBlank()) { "email must not be blank" }
            synchronized(lock) { accounts.add(email) }
        }

        /** The person will dismiss the sheet: the next request throws CredentialCancelledException. */
        @JvmStatic
        fun dismissNextRequest() {
            synchronized(lock) { dismissNext = true }
        }

        /** Back to a clean device: no accounts, no app authorized, no pending dismissal. */
        @JvmStatic
        fun reset() {
            synchronized(lock) {
                accounts.clear()
                authorized.clear()
                dismissNext = false
            }
        }

        /** Returns (email, serverClientId) for the account that answers the option, or null. Called under lock. */
        private fun pick(option: CredentialRequestOption, packageName: String): Pair<String, String>? =
            when (option) {
                is GoogleIdOption -> {
                    val forApp = authorized[packageName].orEmpty()
                    accounts.firstOrNull { it in forApp }?.let { it to option.serverClientId }
                }
                is SignInWithGoogleOption -> {
                    // The person picks the first account; it becomes authorized for this app.
                    accounts.firstOrNull()?.let {
                        authorized.getOrPut(packageName) { LinkedHashSet() }.add(it)
                        it to option.serverClientId
                    }
                }
                else -> null
            }

        private fun idToken(email: String, audience: String): String {
            val header = """{"alg":"none","typ":"JWT"}"""
            // The payload has no iat or exp claims, which Google's ID tokens carry.
            val payload = json.toJson(
                mapOf("iss" to "https://accounts.google.com", "aud" to audience, "sub" to subject(email), "email" to email),
            )
            // The header says alg none and the signature part is empty, so nothing can verify this
            // token; Google signs its ID tokens.
            return "${b64(header)}.${b64(payload)}."
        }

        /** A stable id for the account: hex of the first 12 bytes of SHA-256 of the lower-cased email. */
        private fun subject(email: String): String =
            MessageDigest.getInstance("SHA-256")
                .digest(email.trim().lowercase().toByteArray(Charsets.UTF_8))
                .take(12)
                .joinToString("") { "%02x".format(it) }

        private fun b64(text: String): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray(Charsets.UTF_8))
    }
}
