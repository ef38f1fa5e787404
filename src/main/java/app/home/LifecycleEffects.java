package app.home;

import androidx.lifecycle.N_2;

public final class LifecycleEffects implements e3.k_2 {
    public final int variant;
    public final VpnViewModel viewModel;

    public LifecycleEffects(VpnViewModel vpnViewModel, int variant) {
        this.variant = variant;
        this.viewModel = vpnViewModel;
    }

    /**
     * Variant 0 handles an activity result. Any other variant is the resume effect.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                e.a_2 result = (e.a_2) obj;

                f3.k_2.f(result, "result");
                // -1 is RESULT_OK
                if (result.g == -1) {
                    this.viewModel.connect();
                }
                return S2.r_2.a;
            default:
                f3.k_2.f((q1.d_2) obj, "$this$LifecycleResumeEffect");
                VpnViewModel vpnViewModel = this.viewModel;
                // Starts LoadServersJob in the view model's scope on every resume, so the server
                // list is reloaded each time the screen comes back.
                v4.w_2.p(N_2.i(vpnViewModel), null, 0, (e3.n_2) (scope, continuation) -> LoadServersJobKt.loadServersJob(vpnViewModel, (kotlin.coroutines.Continuation) continuation), 3);
                return new ResumeEffectResult();
        }
    }
}
