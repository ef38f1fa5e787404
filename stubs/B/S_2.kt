// Stand-in for the short compiled name of Material 3's ColorSchemeKt: a is LocalColorScheme, c a colour by token.
package B

import runtime.ProvidableCompositionLocal


object S_2 {
    @JvmField val a = ProvidableCompositionLocal(P_2())

    /** Token 35 is the top bar's container; the others are content colours. */
    @JvmStatic
    fun c(colorScheme: P_2, token: Int): Long = if (token == 35) colorScheme.n else colorScheme.onSurface
}
