// Stand-in for the short compiled name of Compose's Icons.AutoMirrored.Filled.Logout holder: a caches the built vector.
package q2;

public final class a_2 {
    public static d0.e_2 a;
}
