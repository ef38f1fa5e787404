/*
 * Draws the home screen's body inside a scaffold slot, with invoke taking the padding, the
 * composer and change flags as untyped objects. On each call it reads the current UI and tunnel
 * states from the captured MutableStates. It then emits, in order, the title, the server list, the
 * tunnel controls, and either a formatted tunnel-info line or the subtitle. The view model, the
 * connect callback and the server-prompt flag are only handed on to the callbacks it builds.
 */
package app.screens;

import android.content.Context;

import app.home.ComposeLambdas;
import app.home.HomeUiState;
import app.home.NavHostBuilder;
import app.home.VpnViewModel;
import app.vpn.tunnel.TunnelState;

import com.drararix.vpn.R;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.PaddingValues;
import material.Texts;
import platform.AndroidCompositionLocals;
import runtime.ComposerImpl;
import runtime.MutableState;

/**
 * Body of the home screen scaffold: the greeting, the server menu, the tunnel, and the tunnel's
 * info once it is up (the hint to connect before that).
 */
public final class VpnScreenContent implements Function3 {
    public final VpnViewModel viewModel;
    /**
     * These states are read with getValue on every invoke, so each call draws from their current
     * values and this object caches nothing.
     */
    public final MutableState uiState;
    public final MutableState tunnelState;
    public final MutableState tunnelInfo;
    public final Function0 onConnect;
    public final MutableState serverPromptVisible;

    public VpnScreenContent(VpnViewModel viewModel, MutableState uiState, MutableState tunnelState, MutableState tunnelInfo, Function0 onConnect, MutableState serverPromptVisible) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.tunnelState = tunnelState;
        this.tunnelInfo = tunnelInfo;
        this.onConnect = onConnect;
        this.serverPromptVisible = serverPromptVisible;
    }

    @Override
    public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
        // The padding is only checked for null and cast; nothing below applies it.
        Intrinsics.checkNotNullParameter((PaddingValues) paddingObj, "padding");
        ComposerImpl composer = (ComposerImpl) composerObj;
        HomeUiState state = (HomeUiState) this.uiState.getValue();
        TunnelState tunnel = (TunnelState) this.tunnelState.getValue();
        ComposeLambdas.titleLambda.invoke(composer, 0);
        // The list gets two flags from one tunnel state: one is true for CONNECTED and the other
        // for DISCONNECTED, so while CONNECTING both are false.
        ScreenKt.ServerList(state.getServers(), state.getSelectedServer(), tunnel == TunnelState.CONNECTED, state.isLoadingServers(), tunnel == TunnelState.DISCONNECTED, new NavHostBuilder(this.viewModel, this.serverPromptVisible, 0), new HomeAction(this.viewModel, null, 1), composer, 0);
        ScreenKt.TunnelScreen(tunnel, this.onConnect, composer, 0);
        String info = (String) this.tunnelInfo.getValue();
        // A string in tunnelInfo is put into the tunnel_info resource through the context taken
        // from the composition locals; null shows the subtitle instead.
        if (info != null) {
            String text = ((Context) composer.consume(AndroidCompositionLocals.localContext)).getString(R.string.tunnel_info, info);
            Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ComposeLambdas.subtitleLambda.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
