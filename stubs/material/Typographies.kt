// Stand-in for Material 3's LocalTypography (not served here).
package material

import runtime.ProvidableCompositionLocal


object Typographies {
    @JvmField val localTypography = ProvidableCompositionLocal(Typography())
}
