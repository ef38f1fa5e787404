/*
 * Each invoke launches one job in the VpnViewModel's scope and returns without waiting. The jobs
 * are not tied to the home composition, so leaving the screen does not stop them; they end with
 * the view model.
 */
package app.screens;

import androidx.lifecycle.ViewModelKt;

import app.home.LoadServersJobKt;
import app.home.LogoutJobKt;
import app.home.VpnViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import runtime.MutableState;

/**
 * Click actions of the home screen, run in the view model's scope. Variant 0 closes the logout
 * dialog and logs out; any other variant loads the servers again.
 */
public final class HomeAction implements Function0 {
    public final int variant;
    public final VpnViewModel viewModel;
    public final MutableState dialogVisible;

    public HomeAction(VpnViewModel viewModel, MutableState dialogVisible, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        VpnViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // The dialog is hidden before the job starts, so it closes at once rather than
                // after the logout call.
                this.dialogVisible.setValue(Boolean.FALSE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> LogoutJobKt.logoutJob(viewModel, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            // This branch never reads dialogVisible, so the action can be built with null, as the
            // server prompt does.
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> LoadServersJobKt.loadServersJob(viewModel, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
