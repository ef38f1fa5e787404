// Stand-in for Compose UI's LocalContext (not served here): the composition provides its activity.
package platform

import E.a1_2

object AndroidCompositionLocals {
    @JvmField val localContext = a1_2(null)
}
