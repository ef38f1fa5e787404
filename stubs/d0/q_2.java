// Stand-in for the short compiled name of Compose's PathNode.RelativeVerticalTo: the text tree draws no paths, so the values are not kept.
package d0;

public final class q_2 {
    public q_2(float dy) {
    }
}
