// Stand-in for navigation-compose's NavHostController (not served here): a back stack of routes.
package navigation

import runtime.SnapshotMutableStateImpl

class NavHostController {
    private val backStack = SnapshotMutableStateImpl(emptyList<String>())

    @Suppress("UNCHECKED_CAST")
    internal val routes: List<String>
        get() = backStack.value as List<String>

    fun navigate(route: String) {
        backStack.value = routes + route
    }

    /** Navigates to [route] after taking off the stack everything above [popUpTo], and [popUpTo] too when [inclusive]. */
    fun navigate(route: String, popUpTo: String, inclusive: Boolean) {
        val index = routes.lastIndexOf(popUpTo)
        val kept = if (index < 0) routes else routes.subList(0, if (inclusive) index else index + 1)
        backStack.value = kept + route
    }

    fun popBackStack(): Boolean {
        if (routes.size < 2) return false
        backStack.value = routes.dropLast(1)
        return true
    }

    internal fun start(route: String) {
        if (routes.isEmpty()) backStack.value = listOf(route)
    }
}
