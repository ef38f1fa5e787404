// Stand-in for the short compiled name of Compose's Composer companion: a is the empty-slot marker.
package E;

public final class l_2 {
    public static final Object a = runtime.Composer.EMPTY;
}
