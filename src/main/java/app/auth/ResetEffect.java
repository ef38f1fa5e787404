/*
 * Coroutine body that, each time it runs, checks the success flag of the AuthState held in
 * loginState and calls onSubmit if it is set. invoke builds a new instance through create and
 * calls invokeSuspend directly, so the whole run finishes without suspending.
 */
package app.auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;

// Invokes the callback once the observed state reports success.
public final class ResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onSubmit;
    public final MutableState loginState;

    public ResetEffect(Function0 onSubmit, MutableState loginState, Continuation completion) {
        super(2, completion);
        this.onSubmit = onSubmit;
        this.loginState = loginState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState loginState = this.loginState;
        return new ResetEffect(onSubmit, loginState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A value in loginState that is not an AuthState fails the cast; a false success flag
        // leaves onSubmit uncalled.
        if (((AuthState) loginState.getValue()).getSuccess()) {
            onSubmit.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetEffect resetEffect = (ResetEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetEffect.invokeSuspend(unit);
        return unit;
    }
}
