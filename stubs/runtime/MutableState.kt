// Stand-in for Compose's MutableState (not served here): a State that can be written.
package runtime

interface MutableState<T> : State<T> {
    override var value: T
}
