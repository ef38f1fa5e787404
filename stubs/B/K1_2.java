// Stand-in for the short compiled name of Material 3's TopAppBarColors.
package B;

/**
 * Unlike Material 3's, equals here compares identity, not colors.
 */
public final class K1_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public K1_2(long containerColor, long scrolledContainerColor, long navigationIconContentColor, long titleContentColor, long actionIconContentColor) {
        this.a = containerColor;
        this.b = scrolledContainerColor;
        this.c = navigationIconContentColor;
        this.d = titleContentColor;
        this.e = actionIconContentColor;
    }
}
