// Stand-in for Compose UI's LocalContext (not served here): the composition provides its activity.
package platform

import runtime.ProvidableCompositionLocal


object AndroidCompositionLocals {
    /**
     * Defaults to null here; Compose's LocalContext throws when no context is provided.
     */
    @JvmField val localContext = ProvidableCompositionLocal(null)
}
