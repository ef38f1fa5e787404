// Stand-in for the Google ID library's Google ID option (a sign-in service, not served here): answers only with an account already authorized for this app.
package googleoption

import credential.CredentialRequestOption

class GoogleIdOption(
    val serverClientId: String,
) : CredentialRequestOption()
