package app.home;

import E.d0_2;

public final class OnConnectedEffect extends Y2.i_2 implements e3.n_2 {
    public final e3.a_2 onConnected;
    public final d0_2 stateHolder;

    public OnConnectedEffect(e3.a_2 onConnected, d0_2 stateHolder, W2.d_2 continuation) {
        super(2, continuation);
        this.onConnected = onConnected;
        this.stateHolder = stateHolder;
    }

    @Override
    public final W2.d_2 create(Object obj, W2.d_2 continuation) {
        return new OnConnectedEffect(this.onConnected, this.stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R1.a_2.J(obj);
        // onConnected runs only when isLoggedOut is true at the moment this body executes.
        // Otherwise the effect does nothing.
        if (((HomeUiState) this.stateHolder.getValue()).isLoggedOut()) {
            this.onConnected.e();
        }
        return S2.r_2.a;
    }

    @Override
    public final Object t(Object obj, Object obj2) {
        // Each call creates a fresh instance, so every launch has its own continuation.
        return ((OnConnectedEffect) create((v4.v_2) obj, (W2.d_2) obj2)).invokeSuspend(S2.r_2.a);
    }
}
