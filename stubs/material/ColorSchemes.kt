// Stand-in for Material 3's LocalColorScheme (not served here): the same local as S_2.a.
package material

import B.S_2

object ColorSchemes {
    @JvmField val localColorScheme = S_2.a
}
