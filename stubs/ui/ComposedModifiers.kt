// Stand-in for Compose UI's materializeModifier (not served here): modifiers need no composing here.
package ui

import runtime.ComposerImpl

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: ComposerImpl, modifier: Modifier): Modifier = modifier
}
