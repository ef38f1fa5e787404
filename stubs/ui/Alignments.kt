// Stand-in for Compose UI's Alignment companion (not served here).
package ui

object Alignments {
    @JvmField val centerHorizontally = Any()
    @JvmField val centerVertically = VerticalAlignment()
}
