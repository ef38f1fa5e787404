// Stand-in for Compose UI's stringResource (not served here): reads the string from the activity's resources.
package resources

import android.content.Context
import platform.AndroidCompositionLocals
import runtime.ComposerImpl

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: ComposerImpl): String =
        (composer.consume(AndroidCompositionLocals.localContext) as Context).getString(id)
}
