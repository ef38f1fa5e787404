// Stand-in for Material 3's OutlinedTextField (not served here): a field node with its label, value
// and change callback; a password transformation shows dots. Bit 3 of the defaults leaves it enabled.
package material

import node.ComposeUiNode
import runtime.ComposerImpl
import style.TextStyle
import transformation.PasswordVisualTransformation
import ui.Modifier
import ui.OnSizeChangedModifier

object TextFields {
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<Any?, Any?>?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<Any?, Any?, Any?>?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        colors: Any?, composer: ComposerImpl, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        val node = ComposeUiNode("field")
        node.value = value
        node.enabled = enabled || defaults and 8 != 0
        node.onValueChange = if (readOnly && defaults and 16 == 0) null else onValueChange
        node.masked = visualTransformation is PasswordVisualTransformation
        node.onSizeChanged = (modifier as? OnSizeChangedModifier)?.onSizeChanged
        composer.emit(1738236302, node) { label?.invoke(composer, 0) }
    }
}
