// Stand-in for the short compiled name of Compose's ProvidableCompositionLocal.
package E

import runtime.CompositionLocal

class a1_2(defaultValue: Any?) : CompositionLocal(defaultValue)
