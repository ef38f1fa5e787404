// Stand-in for navigation's NavGraphBuilder (not served here): the screens by route.
package navigation

class NavGraphBuilder {
    internal val destinations = HashMap<String, Function2<Any?, Any?, Any?>>()
}
