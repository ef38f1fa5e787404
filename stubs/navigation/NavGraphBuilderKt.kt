// Stand-in for navigation-compose's NavGraphBuilderKt (not served here): composable adds a destination.
package navigation

import composable.ComposableLambda

object NavGraphBuilderKt {
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
        builder.destinations[route] = content
    }
}
