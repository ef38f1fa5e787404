// Stand-in for Compose's State (not served here): a value that composition reads.
package runtime

interface State<out T> {
    val value: T
}
