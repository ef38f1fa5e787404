// Stand-in for the short compiled name of Compose's PathNode.RelativeLineTo: the text tree draws no paths, so the values are not kept.
package d0;

public final class p_2 {
    public p_2(float dx, float dy) {
    }
}
