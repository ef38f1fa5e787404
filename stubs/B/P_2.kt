// Stand-in for the short compiled name of Material 3's ColorScheme: n is the surface colour, O the cached top-bar colours.
package B

import material.ColorScheme

class P_2 : ColorScheme() {
    @JvmField val n = 0xFFFFFBFEL
    @JvmField var O: K1_2? = null
}
