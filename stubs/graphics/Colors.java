// Stand-in for Compose's Color.copy(alpha) (not served here): colours are ARGB in a long.
package graphics;

public final class Colors {
    public static long copyWithAlpha(float alpha, long color) {
        return ((long) (alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
