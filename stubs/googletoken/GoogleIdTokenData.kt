// Stand-in for the Google ID library's ID token credential data (a sign-in service, not served here): reads the ID token out of a credential's Bundle.
package googletoken

import android.os.Bundle

class GoogleIdTokenData(
    val idToken: String,
) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        const val BUNDLE_KEY_ID_TOKEN =
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenData {
            // A missing token throws IllegalArgumentException here, while the Google ID library
            // throws GoogleIdTokenParsingException.
            val idToken = data.getString(BUNDLE_KEY_ID_TOKEN)
            require(!idToken.isNullOrEmpty()) { "The Bundle carries no Google ID token" }
            return GoogleIdTokenData(idToken)
        }
    }
}
