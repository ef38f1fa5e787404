// Stand-in for Credential Manager's custom-type credential (a sign-in service, not served here): a type string plus a data Bundle.
package credential

import android.os.Bundle

class CustomTypeCredential(
    val type: String,
    val data: Bundle,
) : Credential()
