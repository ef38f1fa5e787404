// Stand-in for Material 3's ColorScheme (not served here): the colours the screens read.
package material

open class ColorScheme {
    /**
     * These colours are fixed here, while Material 3's light scheme gives primary 0xFF6750A4.
     */
    @JvmField val primary = 0xFF3F51B5L
    @JvmField val onPrimary = 0xFFFFFFFFL
    @JvmField val onSurface = 0xFF1C1B1FL
}
