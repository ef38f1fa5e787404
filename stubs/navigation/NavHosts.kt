// Stand-in for navigation-compose's NavHost (not served here): builds the graph once and shows the
// screen of the route on top of the back stack, in a group of its own so that leaving a screen forgets it.
package navigation

import runtime.Composer
import runtime.ComposerImpl

object NavHosts {
    @JvmStatic
    fun navHost(navController: NavHostController, startDestination: String, builder: Function1<Any?, Any?>, composer: ComposerImpl, changed: Int) {
        composer.startReplaceGroup(-1617284296)
        var graph = composer.rememberedValue()
        if (graph === Composer.EMPTY) {
            graph = NavGraphBuilder().also { builder.invoke(it) }
            composer.updateRememberedValue(graph)
        }
        navController.start(startDestination)
        val route = navController.routes.last()
        composer.startReplaceGroup(route.hashCode())
        (graph as NavGraphBuilder).destinations.getValue(route).invoke(composer, 0)
        composer.end(false)
        composer.end(false)
    }
}
