// Stand-in for Compose foundation's Row (not served here).
package layout

import runtime.ComposerImpl

object Rows {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerImpl, changed: Int) = RowMeasurePolicy()
}
