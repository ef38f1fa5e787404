// Stand-in for the short compiled name of Kotlin's Function3: invoke(a, b, c) hands on to s(a, b, c).
package e3;

public interface o_2 extends functions.Function3 {
    Object s(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return s(first, second, third);
    }
}
