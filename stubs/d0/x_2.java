// Stand-in for the short compiled name of Compose's vector defaults: a is the default fill type.
package d0;

public final class x_2 {
    public static final int a = 0;
}
