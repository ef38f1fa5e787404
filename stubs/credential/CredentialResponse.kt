// Stand-in for Credential Manager's request result (a sign-in service, not served here): carries the credential that answered.
package credential

class CredentialResponse(
    val credential: Credential,
)
