// Stand-in for the short compiled name of androidx.activity's ActivityResultLauncher: b0 launches.
package e

import android.content.Intent

class e_2(private val start: (Intent) -> Unit) {
    fun b0(input: Intent) = start(input)
}
