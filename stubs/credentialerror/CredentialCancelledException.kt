// Stand-in for Credential Manager's user-cancelled failure (a sign-in service, not served here): the person dismissed the sheet.
package credentialerror

class CredentialCancelledException(
    message: String? = "The user cancelled the request",
) : CredentialRequestException(TYPE_USER_CANCELED, message) {
    companion object {
        const val TYPE_USER_CANCELED = "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
    }
}
