// Stand-in for the short compiled name of Compose's Color companion: b is black, g is Unspecified (16).
package X;

public final class u_2 {
    public static final long b = 0xFF000000L;
    public static final long g = 16L;
}
