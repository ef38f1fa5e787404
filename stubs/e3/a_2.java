// Stand-in for the short compiled name of Kotlin's Function0: invoke() hands on to e().
package e3;

public interface a_2 extends functions.Function0 {
    Object e();

    @Override
    default Object invoke() {
        return e();
    }
}
