// Stand-in for the short compiled name of Material 3's TextButton.
package B;

import material.MaterialComponents;

public final class U0_2 {
    public static void i(kotlin.jvm.functions.Function0<Object> onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content, runtime.ComposerImpl composer, int changed, int defaults) {
        MaterialComponents.textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }
}
