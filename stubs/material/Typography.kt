// Stand-in for Material 3's Typography (not served here).
package material

import style.TextStyle

class Typography {
    @JvmField val headlineLarge = TextStyle()
    @JvmField val bodySmall = TextStyle()
}
