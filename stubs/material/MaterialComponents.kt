// Stand-in for Material 3's components (not served here): each adds a node to the text tree. A button
// keeps its click and whether it is enabled; a set bit of the defaults mask means "use the default".
package material

import layout.RowScopeInstance
import node.ComposeUiNode
import runtime.ComposerImpl
import ui.Modifier

/**
 * Takes modifiers, shapes, colours, elevation, borders and padding but ignores them, where
 * Material 3 applies each to what it draws.
 */
object MaterialComponents {
    @JvmStatic
    fun button(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<Any?, Any?, Any?, Any?>,
        composer: ComposerImpl, changed: Int, defaults: Int,
    ) = clickable(650121315, onClick, enabled || defaults and 4 != 0, composer) { content.invoke(RowScopeInstance, composer, 0) }

    @JvmStatic
    fun outlinedButton(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<Any?, Any?, Any?, Any?>,
        composer: ComposerImpl, changed: Int,
    ) = clickable(-1776134358, onClick, enabled, composer) { content.invoke(RowScopeInstance, composer, 0) }

    @JvmStatic
    fun textButton(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<Any?, Any?, Any?, Any?>,
        composer: ComposerImpl, changed: Int, defaults: Int,
    ) = clickable(288797557, onClick, enabled || defaults and 4 != 0, composer) { content.invoke(RowScopeInstance, composer, 0) }

    @JvmStatic
    fun iconButton(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Function2<Any?, Any?, Any?>, composer: ComposerImpl, changed: Int,
    ) = clickable(-1633490746, onClick, enabled, composer) { content.invoke(composer, 0) }

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: ComposerImpl, changed: Int) {
        composer.emit(1008950366, ComposeUiNode("divider"))
    }

    @JvmStatic
    fun snackbarHost(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: ComposerImpl, changed: Int) {
        // Never calls the snackbar slot; only the message becomes a node, where Material 3
        // composes that slot with the snackbar's data.
        val message = hostState.message.value as String? ?: return
        composer.emit(-1399485519, ComposeUiNode("snackbar").also { it.text = message })
    }

    /** A screen: its top bar, then the content, then the snackbar host. */
    @JvmStatic
    fun scaffold(
        topBar: Function2<Any?, Any?, Any?>?, snackbarHost: Function2<Any?, Any?, Any?>,
        content: Function3<Any?, Any?, Any?, Any?>, composer: ComposerImpl, changed: Int,
    ) {
        composer.emit(-1219521777, ComposeUiNode("column")) {
            topBar?.invoke(composer, 0)
            // Hands the content an empty PaddingValues, where Material 3 passes the space the bars
            // take.
            content.invoke(layout.PaddingValues(), composer, 0)
            snackbarHost.invoke(composer, 0)
        }
    }

    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<Any?>, confirmButton: Function2<Any?, Any?, Any?>?, dismissButton: Function2<Any?, Any?, Any?>?,
        title: Function2<Any?, Any?, Any?>?, text: Function2<Any?, Any?, Any?>?, composer: ComposerImpl, changed: Int,
    ) {
        val dialog = ComposeUiNode("dialog").also { it.onClick = onDismissRequest }
        composer.emit(-2081346864, dialog) {
            title?.invoke(composer, 0)
            text?.invoke(composer, 0)
            composer.emit(1849434622, ComposeUiNode("row")) {
                dismissButton?.invoke(composer, 0)
                confirmButton?.invoke(composer, 0)
            }
        }
    }

    /** The anchor of a drop-down menu: a row that a tap opens the menu from. */
    @JvmStatic
    fun dropdownMenuBox(onClick: Function0<Any?>, enabled: Boolean, content: Function2<Any?, Any?, Any?>, composer: ComposerImpl, changed: Int) {
        val box = ComposeUiNode("row").also { it.onClick = onClick; it.enabled = enabled }
        composer.emit(-1451031186, box) { content.invoke(composer, 0) }
    }

    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: Function0<Any?>, modifier: Modifier?,
        content: Function2<Any?, Any?, Any?>, composer: ComposerImpl, changed: Int,
    ) {
        if (!expanded) return
        val menu = ComposeUiNode("menu").also { it.onClick = onDismissRequest }
        composer.emit(-1783316212, menu) { content.invoke(composer, 0) }
    }

    @JvmStatic
    fun dropdownMenuItem(text: Function2<Any?, Any?, Any?>, onClick: Function0<Any?>, composer: ComposerImpl, changed: Int) =
        clickable(-1345123436, onClick, true, composer) { text.invoke(composer, 0) }

    private fun clickable(key: Int, onClick: Function0<Any?>, enabled: Boolean, composer: ComposerImpl, content: () -> Unit) {
        val button = ComposeUiNode("button").also { it.onClick = onClick; it.enabled = enabled }
        composer.emit(key, button, content)
    }
}
