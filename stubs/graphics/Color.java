// Stand-in for Compose's Color companion (not served here): colours are ARGB in a long, and 16 is Unspecified.
package graphics;

public final class Color {
    public static final long Black = 0xFF000000L;
    public static final long Unspecified = 16L;
}
