// Stand-in for the compiled name of Kotlin's SuspendLambda: extends kotlin.coroutines.jvm.internal.SuspendLambda.
package internal;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation {
    public SuspendLambda(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);
}
