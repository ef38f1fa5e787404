/*
 * Coroutine body that reads the shared auth state once per run and calls onLoad when that state's
 * success flag is set. invoke builds a fresh copy through create and runs invokeSuspend directly,
 * so the check happens synchronously without suspending.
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
public final class LoadingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onLoad;
    public final MutableState loadState;

    public LoadingEffect(Function0 onLoad, MutableState loadState, Continuation completion) {
        super(2, completion);
        this.onLoad = onLoad;
        this.loadState = loadState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState loadState = this.loadState;
        return new LoadingEffect(onLoad, loadState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before the state is read.
        ResultKt.throwOnFailure(result);
        // The state value is cast to AuthState, so the MutableState must hold one; a false success
        // flag makes the run do nothing.
        if (((AuthState) loadState.getValue()).getSuccess()) {
            onLoad.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadingEffect loadingEffect = (LoadingEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadingEffect.invokeSuspend(unit);
        return unit;
    }
}
