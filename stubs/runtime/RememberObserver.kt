// Stand-in for Compose's RememberObserver (not served here): a remembered value told when it enters
// the composition (once the frame is applied) and when it leaves it.
package runtime

/**
 * Has no onAbandoned here, unlike Compose's RememberObserver.
 */
interface RememberObserver {
    fun onRemembered()

    fun onForgotten()
}
