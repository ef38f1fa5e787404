// Stand-in for the short compiled name of Compose's PathNode.RelativeHorizontalTo: the text tree draws no paths, so the values are not kept.
package d0;

public final class o_2 {
    public o_2(float dx) {
    }
}
