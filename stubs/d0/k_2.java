// Stand-in for the short compiled name of Compose's PathNode.HorizontalTo: the text tree draws no paths, so the values are not kept.
package d0;

public final class k_2 {
    public k_2(float x) {
    }
}
