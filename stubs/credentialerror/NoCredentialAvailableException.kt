// Stand-in for Credential Manager's no-credential failure (a sign-in service, not served here): nothing on the device answers the request.
package credentialerror

class NoCredentialAvailableException(
    message: String? = "No credentials available",
) : CredentialRequestException(TYPE_NO_CREDENTIAL, message) {
    companion object {
        const val TYPE_NO_CREDENTIAL = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL"
    }
}
