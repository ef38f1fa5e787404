// Stand-in for the short compiled name of Compose's PathNode.Close: a is the one instance.
package d0;

public final class i_2 {
    public static final i_2 a = new i_2();
}
