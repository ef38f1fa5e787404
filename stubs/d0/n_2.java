// Stand-in for the short compiled name of Compose's PathNode.RelativeCurveTo: the text tree draws no paths, so the values are not kept.
package d0;

public final class n_2 {
    public n_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }
}
