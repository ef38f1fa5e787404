// Stand-in for the short compiled name of Compose's SolidColor brush.
package X;

public final class P_2 {
    public final long color;

    public P_2(long color) {
        this.color = color;
    }
}
