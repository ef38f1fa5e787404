// Stand-in for the short compiled name of Compose's updateChangedFlags: S passes the flags on, since
// this runtime never skips.
package E;

public final class d_2 {
    public static int S(int flags) {
        return flags;
    }
}
