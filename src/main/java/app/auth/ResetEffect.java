package app.auth;

import coroutines.Continuation;
import functions.Function0;
import functions.Function2;
import internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.CoroutineScope;
import results.ResultKt;
import runtime.MutableState;

// Invokes the callback once the observed state reports success.
public final class ResetEffect extends SuspendLambda implements Function2 {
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
        // A failed incoming result is rethrown here, so the success check never runs on a failed
        // resume.
        ResultKt.throwOnFailure(result);
        if (((AuthState) loginState.getValue()).getSuccess()) {
            onSubmit.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run gets a fresh instance holding the same callback and state, so no per-run data
        // is carried across runs.
        ResetEffect resetEffect = (ResetEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetEffect.invokeSuspend(unit);
        return unit;
    }
}
