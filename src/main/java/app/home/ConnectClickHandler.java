/*
 * Handles a click on the connect control by reading the current tunnel state and then starting,
 * ignoring or stopping a VPN connection. Starting needs a selected server in the UI state. Without
 * one, it raises the server prompt flag and shows a snackbar message; with one, it asks the
 * platform whether VPN permission is still pending before connecting through the view model.
 * Stopping launches the disconnect job on the view model's own coroutine scope.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.lifecycle.ViewModelKt;

import app.vpn.tunnel.TunnelState;
import c.ManagedActivityResultLauncher;
import e.ActivityResultLauncher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import material.SnackbarHostState;
import runtime.MutableState;

public final class ConnectClickHandler implements Function0 {
    public final CoroutineScope scope;
    public final VpnViewModel viewModel;
    public final MutableState tunnelState;
    public final MutableState uiState;
    public final MutableState serverPromptVisible;
    public final SnackbarHostState snackbarHostState;
    public final String message;
    public final Context context;
    public final ManagedActivityResultLauncher launcher;

    public ConnectClickHandler(CoroutineScope scope, Context context, ManagedActivityResultLauncher launcher, VpnViewModel vpnViewModel, MutableState tunnelState, MutableState uiState, MutableState serverPromptVisible, SnackbarHostState snackbarHostState, String message) {
        this.scope = scope;
        this.context = context;
        this.launcher = launcher;
        this.viewModel = vpnViewModel;
        this.tunnelState = tunnelState;
        this.uiState = uiState;
        this.serverPromptVisible = serverPromptVisible;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Ordinal 0 starts a connection, 1 does nothing, and 2 disconnects. Any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = ((TunnelState) this.tunnelState.getValue()).ordinal();
        VpnViewModel vpnViewModel = this.viewModel;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // Disconnect runs on the view model scope, while the snackbar job below uses the
                // scope passed to the constructor, so the two jobs are tied to different
                // lifetimes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> DisconnectVpnJobKt.disconnectVpnJob(vpnViewModel, (kotlin.coroutines.Continuation) continuation));
            }
        } else if (((HomeUiState) this.uiState.getValue()).getSelectedServer() == null) {
            this.serverPromptVisible.setValue(Boolean.TRUE);
            // The text shown is the message string given to the constructor, and launch returns at
            // once without waiting for the snackbar.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ShowMessageJobKt.showMessageJob(this.snackbarHostState, this.message, (kotlin.coroutines.Continuation) continuation));
        } else {
            // A non-null intent means the user still has to grant VPN permission
            Intent intent = VpnService.prepare(this.context);
            if (intent != null) {
                // The unit variable only records whether a launcher was present; when
                // holder.launcher is still null, the click throws IllegalStateException instead of
                // asking for permission.
                ActivityResultLauncher activityResultLauncher = this.launcher.holder.launcher;
                Unit unit;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
            } else {
                // With no permission intent pending, the connection starts at once without an
                // activity round trip.
                vpnViewModel.connect();
            }
        }
        return Unit.INSTANCE;
    }
}
