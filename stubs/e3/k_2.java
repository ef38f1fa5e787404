// Stand-in for the short compiled name of Kotlin's Function1.
package e3;

public interface k_2 extends functions.Function1 {
}
