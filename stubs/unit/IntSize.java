// Stand-in for Compose's IntSize (not served here): width in the upper 32 bits, height in the lower.
package unit;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
