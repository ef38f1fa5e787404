// Stand-in for Compose UI's LayoutNode (not served here): a node of the plain tree that widgets add
// to, shown as indented text, one node a line (a row on one line).
package node

class ComposeUiNode(@JvmField var kind: String) {
    @JvmField var text: String? = null
    @JvmField var value: String? = null
    @JvmField var enabled = true
    @JvmField var masked = false
    @JvmField var onClick: Function0<Any?>? = null
    @JvmField var onValueChange: Function1<Any?, Any?>? = null
    @JvmField var onSizeChanged: Function1<Any?, Any?>? = null
    @JvmField val children = ArrayList<ComposeUiNode>()

    /** The words a person reads on the node: its text, or its children's. */
    val label: String
        get() = text ?: children.map { it.line() }.filter { it.isNotEmpty() }.joinToString(" ")

    fun render(): String = StringBuilder().also { render("", it) }.toString().trimEnd()

    private fun render(indent: String, out: StringBuilder) {
        when (kind) {
            "scope", "column" -> children.forEach { it.render(indent, out) }
            "dialog", "menu" -> {
                out.append(indent).append("┌ ").append(kind).append('\n')
                children.forEach { it.render("$indent│ ", out) }
            }
            else -> line().takeIf { it.isNotEmpty() }?.let { out.append(indent).append(it).append('\n') }
        }
    }

    private fun line(): String {
        val disabled = if (enabled) "" else " (disabled)"
        return when (kind) {
            "text" -> text.orEmpty()
            "icon" -> "($text)"
            "progress" -> "(loading…)"
            "divider" -> "——"
            "snackbar" -> "» $text"
            "button" -> "[ $label ]$disabled"
            "field" -> "$label: [${if (masked) "•".repeat(value.orEmpty().length) else value}]$disabled"
            else -> children.map { it.line() }.filter { it.isNotEmpty() }.joinToString("  ")
        }
    }

    companion object
}
