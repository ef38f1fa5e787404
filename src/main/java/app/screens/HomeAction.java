package app.screens;

import E.d0_2;

import androidx.lifecycle.N_2;

import app.home.LoadServersJobKt;
import app.home.LogoutJobKt;
import app.home.VpnViewModel;

/**
 * Click actions of the home screen, run in the view model's scope. Variant 0 closes the logout
 * dialog and logs out; any other variant loads the servers again.
 */
public final class HomeAction implements e3.a_2 {
    public final int variant;
    public final VpnViewModel viewModel;
    public final d0_2 dialogVisible;

    public HomeAction(VpnViewModel viewModel, d0_2 dialogVisible, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object e() {
        VpnViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                this.dialogVisible.setValue(Boolean.FALSE);
                v4.w_2.p(N_2.i(viewModel), null, 0, (e3.n_2) (scope, continuation) -> LogoutJobKt.logoutJob(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
                return S2.r_2.a;
            default:
                v4.w_2.p(N_2.i(viewModel), null, 0, (e3.n_2) (scope, continuation) -> LoadServersJobKt.loadServersJob(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
                return S2.r_2.a;
        }
    }
}
