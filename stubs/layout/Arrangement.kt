// Stand-in for Compose foundation's Arrangement (not served here).
package layout

object Arrangement {
    @JvmField val center = Any()
    @JvmField val start = Any()
}
