// Stand-in for the short compiled name of Kotlin's Function2: invoke(a, b) hands on to t(a, b).
package e3;

public interface n_2 extends functions.Function2 {
    Object t(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return t(first, second);
    }
}
