/*
 * Suspend lambda for a launched effect that runs the captured callback only when the shared
 * HomeUiState reports isLoggedOut; otherwise it finishes without doing anything.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;

public final class OnConnectedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onConnected;
    public final MutableState stateHolder;

    public OnConnectedEffect(Function0 onConnected, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.onConnected = onConnected;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create rebuilds the lambda around the new continuation with the same two captured
        // fields, so each launch gets its own instance.
        return new OnConnectedEffect(this.onConnected, this.stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the state is read.
        ResultKt.throwOnFailure(obj);
        if (((HomeUiState) this.stateHolder.getValue()).isLoggedOut()) {
            this.onConnected.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke finishes the whole check in one call and returns
        // Unit.
        return ((OnConnectedEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
