package app.home;

import B.p1_2;

import E.d0_2;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.lifecycle.ViewModelKt;

import app.vpn.tunnel.TunnelState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ConnectClickHandler implements Function0 {
    public final CoroutineScope scope;
    public final VpnViewModel viewModel;
    public final d0_2 tunnelState;
    public final d0_2 uiState;
    public final d0_2 serverPromptVisible;
    public final p1_2 navigator;
    public final String serverName;
    public final Context context;
    public final c.f_2 launcher;

    public ConnectClickHandler(CoroutineScope scope, Context context, c.f_2 launcher, VpnViewModel vpnViewModel, d0_2 tunnelState, d0_2 uiState, d0_2 serverPromptVisible, p1_2 navigator, String serverName) {
        this.scope = scope;
        this.context = context;
        this.launcher = launcher;
        this.viewModel = vpnViewModel;
        this.tunnelState = tunnelState;
        this.uiState = uiState;
        this.serverPromptVisible = serverPromptVisible;
        this.navigator = navigator;
        this.serverName = serverName;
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
                BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> DisconnectVpnJobKt.disconnectVpnJob(vpnViewModel, (kotlin.coroutines.Continuation) continuation));
            }
        } else if (((HomeUiState) this.uiState.getValue()).getSelectedServer() == null) {
            this.serverPromptVisible.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> RepositoryCallJobKt.repositoryCallJob(this.navigator, this.serverName, (kotlin.coroutines.Continuation) continuation));
        } else {
            // A non-null intent means the user still has to grant VPN permission
            Intent intent = VpnService.prepare(this.context);
            if (intent != null) {
                // The connection is not started here. connect() is only called directly when no
                // permission intent is returned.
                e.e_2 activityResultLauncher = this.launcher.e.a;
                Unit unit;
                if (activityResultLauncher != null) {
                    activityResultLauncher.b0(intent);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // A null unit means the launcher had no registered target, so the permission
                // request was never sent and the handler throws.
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
            } else {
                vpnViewModel.connect();
            }
        }
        return Unit.INSTANCE;
    }
}
