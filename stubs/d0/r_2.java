// Stand-in for the short compiled name of Compose's PathNode.VerticalTo: the text tree draws no paths, so the values are not kept.
package d0;

public final class r_2 {
    public r_2(float y) {
    }
}
