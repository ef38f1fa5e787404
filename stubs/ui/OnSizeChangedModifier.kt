// Stand-in for Compose UI's Modifier.onSizeChanged (not served here): its callback gets the node's size after each frame.
package ui

class OnSizeChangedModifier(@JvmField val onSizeChanged: Function1<Any?, Any?>) : Modifier
