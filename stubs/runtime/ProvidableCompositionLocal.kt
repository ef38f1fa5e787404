// Stand-in for Compose's ProvidableCompositionLocal (not served here).
package runtime

class ProvidableCompositionLocal(defaultValue: Any?) : CompositionLocal(defaultValue)
