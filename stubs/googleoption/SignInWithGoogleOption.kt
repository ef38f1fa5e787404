// Stand-in for the Google ID library's "Sign in with Google" option (a sign-in service, not served here): the sheet where the person picks an account.
package googleoption

import credential.CredentialRequestOption

class SignInWithGoogleOption(
    val serverClientId: String,
) : CredentialRequestOption()
