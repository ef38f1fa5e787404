// Stand-in for the short compiled name of Compose's PathNode.MoveTo: the text tree draws no paths, so the values are not kept.
package d0;

public final class m_2 {
    public m_2(float x, float y) {
    }
}
