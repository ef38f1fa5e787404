// Stand-in for the short compiled name of kotlin.NoWhenBranchMatchedException.
package A4;

public final class B_2 extends kotlin.NoWhenBranchMatchedException {
    public B_2(int unused) {
    }
}
