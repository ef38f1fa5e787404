// Stand-in for Credential Manager's request failure (a sign-in service, not served here): an error type string plus a readable message.
package credentialerror

open class CredentialRequestException(
    val type: String,
    message: String?,
) : Exception(message)
