// Stand-in for the short compiled name of the parcelable credential a Play services account carries (not served here).
package X1;

public abstract class u_2 extends M1.a_2 {
}
