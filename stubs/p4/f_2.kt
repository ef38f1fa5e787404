// Stand-in for the short compiled name of navigation-compose's NavGraphBuilderKt: k adds a composable destination.
package p4

import w1.x_2

object f_2 {
    @JvmStatic
    fun k(builder: x_2, route: String, content: M.a_2) {
        builder.destinations[route] = content
    }
}
