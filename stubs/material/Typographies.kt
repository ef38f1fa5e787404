// Stand-in for Material 3's LocalTypography (not served here).
package material

import E.a1_2

object Typographies {
    @JvmField val localTypography = a1_2(Typography())
}
