// Stand-in for Compose's CompositionLocalMap (not served here): the values a composition provides.
package runtime

class CompositionLocalMap(private val values: Map<CompositionLocal, Any?>) {
    operator fun get(local: CompositionLocal): Any? = if (local in values) values[local] else local.defaultValue
}
