// Stand-in for androidx.activity's ActivityResultLauncher (not served here).
package e

import android.content.Intent

class ActivityResultLauncher(private val start: (Intent) -> Unit) {
    fun launch(input: Intent) = start(input)
}
