// Stand-in for the short compiled name of Kotlin's SuspendLambda.
package Y2;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements W2.d_2 {
    public i_2(int arity, W2.d_2 completion) {
        super(arity, completion);
    }

    public abstract W2.d_2 create(Object value, W2.d_2 completion);
}
