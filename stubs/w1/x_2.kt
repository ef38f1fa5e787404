// Stand-in for the short compiled name of navigation's NavGraphBuilder: the screens by route.
package w1

class x_2 {
    internal val destinations = HashMap<String, Function2<Any?, Any?, Any?>>()
}
