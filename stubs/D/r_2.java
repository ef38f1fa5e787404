// Stand-in for the short compiled name of Material 3's TopAppBarSmallTokens: colour tokens.
package D;

public final class r_2 {
    public static final int b = 18;
    public static final int d = 18;
    public static final int e = 35;
    public static final int f = 19;
}
