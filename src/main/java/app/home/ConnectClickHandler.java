package app.home;

import A4.B_2;

import B.p1_2;

import E.d0_2;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.lifecycle.N_2;

import app.vpn.tunnel.TunnelState;

public final class ConnectClickHandler implements e3.a_2 {
    public final A4.d_2 scope;
    public final VpnViewModel viewModel;
    public final d0_2 tunnelState;
    public final d0_2 uiState;
    public final d0_2 serverPromptVisible;
    public final p1_2 navigator;
    public final String serverName;
    public final Context context;
    public final c.f_2 launcher;

    public ConnectClickHandler(A4.d_2 scope, Context context, c.f_2 launcher, VpnViewModel vpnViewModel, d0_2 tunnelState, d0_2 uiState, d0_2 serverPromptVisible, p1_2 navigator, String serverName) {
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
    public final Object e() {
        // Ordinal 0 starts a connection, 1 does nothing, and 2 disconnects. Any other ordinal
        // throws B_2.
        int ordinal = ((TunnelState) this.tunnelState.getValue()).ordinal();
        VpnViewModel vpnViewModel = this.viewModel;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new B_2(0);
                }
                v4.w_2.p(N_2.i(vpnViewModel), null, 0, (e3.n_2) (scope, continuation) -> DisconnectVpnJobKt.disconnectVpnJob(vpnViewModel, (kotlin.coroutines.Continuation) continuation), 3);
            }
        } else if (((HomeUiState) this.uiState.getValue()).getSelectedServer() == null) {
            this.serverPromptVisible.setValue(Boolean.TRUE);
            v4.w_2.p(this.scope, null, 0, (e3.n_2) (scope, continuation) -> RepositoryCallJobKt.repositoryCallJob(this.navigator, this.serverName, (kotlin.coroutines.Continuation) continuation), 3);
        } else {
            // A non-null intent means the user still has to grant VPN permission
            Intent intent = VpnService.prepare(this.context);
            if (intent != null) {
                // The connection is not started here. connect() is only called directly when no
                // permission intent is returned.
                e.e_2 activityResultLauncher = this.launcher.e.a;
                S2.r_2 unit;
                if (activityResultLauncher != null) {
                    activityResultLauncher.b0(intent);
                    unit = S2.r_2.a;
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
        return S2.r_2.a;
    }
}
