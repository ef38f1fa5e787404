// Stand-in for Compose's updateChangedFlags (not served here): passes the flags on, since
// this runtime never skips.
package runtime;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
