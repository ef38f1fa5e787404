// Stand-in for the short compiled name of kotlin.Unit: the one value a finished lambda returns.
package S2;

public final class r_2 {
    public static final r_2 a = new r_2();

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
