/*
 * Provides two callbacks over one VpnViewModel, chosen by variant. Variant 0 handles an activity
 * result and starts the connection only when that result succeeded. Any other variant serves as a
 * resume effect that launches server loading and returns a ResumeEffectResult.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import e.ActivityResult;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleEffects implements Function1 {
    public final int variant;
    public final VpnViewModel viewModel;

    public LifecycleEffects(VpnViewModel vpnViewModel, int variant) {
        this.variant = variant;
        this.viewModel = vpnViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ActivityResult result = (ActivityResult) obj;

                // A null result throws here, before the result code is checked.
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is RESULT_OK
                if (result.resultCode == -1) {
                    // Any other code, such as 0 for a cancelled activity, leaves the connection
                    // untouched.
                    this.viewModel.connect();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "$this$LifecycleResumeEffect");
                VpnViewModel vpnViewModel = this.viewModel;
                // Each firing starts a fresh loading job in the view model scope; nothing here
                // waits for or cancels an earlier one.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> LoadServersJobKt.loadServersJob(vpnViewModel, (kotlin.coroutines.Continuation) continuation));
                return new ResumeEffectResult();
        }
    }
}
