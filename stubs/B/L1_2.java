// Stand-in for the short compiled name of Material 3's TopAppBarDefaults: a is the bar height.
package B;

public final class L1_2 {
    public static final float a = D.r_2.a;
}
