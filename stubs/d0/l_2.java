// Stand-in for the short compiled name of Compose's PathNode.LineTo: the text tree draws no paths, so the values are not kept.
package d0;

public final class l_2 {
    public l_2(float x, float y) {
    }
}
