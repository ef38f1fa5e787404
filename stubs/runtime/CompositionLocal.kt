// Stand-in for Compose's CompositionLocal (not served here): a value looked up by the composer.
package runtime

open class CompositionLocal(@JvmField val defaultValue: Any?)
