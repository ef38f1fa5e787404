// Stand-in for Credential Manager's credential request (a sign-in service, not served here): the options to try, in order.
package credential

class CredentialRequest(
    val credentialOptions: List<CredentialRequestOption>,
) {
    init {
        require(credentialOptions.isNotEmpty()) { "credentialOptions must not be empty" }
    }
}
