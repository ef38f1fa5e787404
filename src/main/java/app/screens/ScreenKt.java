/*
 * VpnScreen collects three flows of the VpnViewModel into Compose state. It remembers the dialog
 * flags, the snackbar host and a coroutine scope, runs effects on resume, on logout and on errors,
 * and lays out a scaffold with two optional dialogs. VpnScreen, TunnelScreen and ServerList each
 * end in a restart group and register a lambda with their own arguments, so each can recompose
 * alone. rememberState and rememberSnackbarHostState hold values in the slot table, and the auth
 * screens use them as well.
 */
package app.screens;

import android.content.Context;

import app.auth.ContentLambda;
import app.home.BooleanSetter;
import app.home.ButtonContent;
import app.home.ConnectClickHandler;
import app.home.HomeUiState;
import app.home.LifecycleEffects;
import app.home.NavHostBuilder;
import app.home.OnConnectedEffect;
import app.home.ScreenWrapper;
import app.home.ServerListContent;
import app.home.ShowPendingErrorJobKt;
import app.home.VpnViewModel;
import app.vpn.tunnel.TunnelState;
import c.ManagedActivityResultLauncher;

import com.drararix.vpn.R;
import com.drararix.vpn.data.api.dto.ServerDto;

import composable.ComposableLambdas;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import material.MaterialComponents;
import material.ProgressIndicators;
import material.SnackbarHostState;
import platform.AndroidCompositionLocals;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Effects;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.SnapshotStates;
import ui.OnSizeChangedModifier;

/**
 * The home screen: VpnScreen (top bar with the logout action, the server list, the tunnel and the
 * dialogs), TunnelScreen (the tunnel's state and its button) and ServerList (the server menu).
 */
public final class ScreenKt {
    public static final void VpnScreen(VpnViewModel viewModel, Function0 onLogout, ComposerImpl parent, int changed) {
        ComposerImpl composer = parent.startRestartGroup(-1934521874);
        // Reading these three holders during composition subscribes this restart group, so each
        // emission recomposes the screen.
        MutableState uiState = SnapshotStates.collectAsState(viewModel.getState(), composer);
        MutableState tunnelState = SnapshotStates.collectAsState(viewModel.getConnectionStatus(), composer);
        MutableState tunnelInfo = SnapshotStates.collectAsState(viewModel.getTunnelState(), composer);
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        // The scope is cancelled when this screen leaves the composition. Work that the connect
        // handler starts in it does not outlive the screen.
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        SnackbarHostState snackbarHostState = rememberSnackbarHostState(composer);
        // The two flags use different keys, and each starts hidden on the first composition.
        MutableState logoutDialogVisible = rememberState(composer, 1157296644, Boolean.FALSE);
        MutableState serverPromptVisible = rememberState(composer, -492369756, Boolean.FALSE);
        // The servers are loaded again each time the screen comes back.
        Effects.lifecycleResumeEffect(viewModel, new LifecycleEffects(viewModel, 1), composer, 0);
        // The launcher is remembered across recompositions and handed to the connect handler, and
        // its result goes to LifecycleEffects variant 0.
        ManagedActivityResultLauncher launcher = Effects.rememberLauncherForActivityResult(new LifecycleEffects(viewModel, 0), composer);
        HomeUiState state = (HomeUiState) uiState.getValue();
        // Keyed on isLoggedOut, the effect relaunches only when that flag flips. It gets the
        // uiState holder, so it sees the latest value when it runs.
        Effects.launchedEffect(state.isLoggedOut(), new OnConnectedEffect(onLogout, uiState, null), composer, 0);
        Effects.launchedEffect(state.getError(), (Function2) (effectScope, continuation) -> ShowPendingErrorJobKt.showPendingErrorJob(viewModel, uiState, snackbarHostState, (kotlin.coroutines.Continuation) continuation), composer, 0);
        // The hint is resolved here because stringResource only works during composition, while
        // the handler runs later from a click.
        String serverHint = StringResources.stringResource(R.string.choose_server_first, composer);
        // A new handler is made on each recomposition. It captures state holders, not values, so a
        // click sees the current tunnel status and selection.
        ConnectClickHandler onConnect = new ConnectClickHandler(scope, context, launcher, viewModel, tunnelState, uiState, serverPromptVisible, snackbarHostState, serverHint);
        // ButtonContent 0 in the top bar gets the logout flag to open the dialog, ContentLambda 2
        // hosts the snackbar, and VpnScreenContent draws the body.
        MaterialComponents.scaffold(ComposableLambdas.rememberComposableLambda(-1360183212, new ButtonContent(0, logoutDialogVisible), composer), ComposableLambdas.rememberComposableLambda(1985398387, new ContentLambda(snackbarHostState, 2), composer), ComposableLambdas.rememberComposableLambda(-589498012, new VpnScreenContent(viewModel, uiState, tunnelState, tunnelInfo, onConnect, serverPromptVisible), composer), composer, 0);
        // The dialog is composed only while its flag is true. Its own replace group keeps adding
        // and removing it from shifting the slots that follow.
        if ((Boolean) logoutDialogVisible.getValue()) {
            composer.startReplaceGroup(-1008411146);
            // Dismissing and the ButtonContent 1 button both act on the same flag, while the
            // confirm button runs HomeAction 0 to log out.
            MaterialComponents.alertDialog(new BooleanSetter(logoutDialogVisible, 0), new HomeContent(new HomeAction(viewModel, logoutDialogVisible, 0), null, null, 2), new ButtonContent(1, logoutDialogVisible), null, new LabelContent(R.string.logout_question), composer, 0);
            composer.end(false);
        }
        // Connect with no server selected opens this picker.
        if ((Boolean) serverPromptVisible.getValue()) {
            composer.startReplaceGroup(1329806599);
            TunnelState tunnel = (TunnelState) tunnelState.getValue();
            // isConnected is true only at CONNECTED and enabled only at DISCONNECTED. While
            // CONNECTING, the menu is therefore neither connected nor enabled. NavHostBuilder 0
            // handles a pick, and HomeAction 1 retries the load.
            ServerListContent serverList = new ServerListContent(state.getServers(), state.getSelectedServer(), tunnel == TunnelState.CONNECTED, state.isLoadingServers(), tunnel == TunnelState.DISCONNECTED, new NavHostBuilder(viewModel, serverPromptVisible, 0), new HomeAction(viewModel, null, 1), 0);
            // The prompt has a title and the server list but no buttons. Only dismissing or a pick
            // closes it.
            MaterialComponents.alertDialog(new BooleanSetter(serverPromptVisible, 0), null, null, new LabelContent(R.string.choose_server), serverList, composer, 0);
            composer.end(false);
        }
        // endRestartGroup gives null when nothing in the group read state. Otherwise the lambda
        // registered here recomposes the screen with the same view model, callback and changed
        // flags.
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new ScreenWrapper(viewModel, onLogout, changed, 0));
        }
    }

    /** The tunnel's state and the button that connects or disconnects it. */
    public static final void TunnelScreen(TunnelState state, Function0 onClick, ComposerImpl parent, int changed) {
        ComposerImpl composer = parent.startRestartGroup(1106853419);
        int status;
        int action;
        // A CONNECTED tunnel shows the connected status and the disconnect label. CONNECTING keeps
        // the connect label, and every other state, DISCONNECTED included, falls to the default.
        switch (state) {
            case CONNECTING:
                status = R.string.status_connecting;
                action = R.string.connect;
                break;
            case CONNECTED:
                status = R.string.status_connected;
                action = R.string.disconnect;
                break;
            default:
                status = R.string.status_disconnected;
                action = R.string.connect;
                break;
        }
        new LabelContent(status).invoke(composer, 0);
        // One onClick serves both connect and disconnect, so the caller decides by the state. The
        // button is disabled only while connecting.
        MaterialComponents.button(onClick, null, state != TunnelState.CONNECTING, null, null, null, null, null, null, new LabelContent(action), composer, 0, 504);
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new ScreenWrapper(state, onClick, changed, 1));
        }
    }

    /**
     * The server menu: the selected server in a field that opens the menu, and the menu of all
     * servers, each with its flag and name. While the first load runs there is a spinner; with no
     * servers, a retry button.
     */
    public static final void ServerList(List servers, ServerDto selected, boolean isConnected, boolean isBusy, boolean enabled, Function1 onClick, Function0 onRetry, ComposerImpl parent, int changed) {
        ComposerImpl composer = parent.startRestartGroup(-1286343316);
        // The order of the checks matters. An empty list that is loading shows the spinner, an
        // empty list that is not loading shows the retry button, and a list with servers always
        // shows the menu. A reload of a list that already has servers therefore keeps the menu on
        // screen instead of a spinner.
        if (servers.isEmpty() && isBusy) {
            composer.startReplaceGroup(-1604384932);
            ProgressIndicators.circularProgressIndicator(null, 0L, 4.0f, 0L, 0, composer, 0, 31);
            composer.end(false);
        } else if (servers.isEmpty()) {
            composer.startReplaceGroup(-1604264410);
            new LabelContent(R.string.no_servers).invoke(composer, 0);
            MaterialComponents.textButton(onRetry, null, true, null, null, null, null, null, null, new LabelContent(R.string.retry), composer, 0, 510);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1603985722);
            // These keys repeat those of VpnScreen, but they sit inside this function's own group,
            // so the holders stay apart.
            MutableState expanded = rememberState(composer, 1157296644, Boolean.FALSE);
            // The width starts at 0 until the field reports its size through the size-change
            // callback.
            MutableState menuWidth = rememberState(composer, -492369756, 0);
            // Changing the server is not offered while the tunnel is up.
            MaterialComponents.dropdownMenuBox(new BooleanSetter(expanded, 1), enabled && !isConnected, new HomeContent(selected, menuWidth, null, 0), composer, 0);
            // The menu is shown while expanded is true, and dismissing uses the same setter
            // variant that dismisses the dialogs.
            MaterialComponents.dropdownMenu((Boolean) expanded.getValue(), new BooleanSetter(expanded, 0), null, new HomeContent(servers, onClick, expanded, 1), composer, 0);
            composer.end(false);
        }
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // ServerListContent carries every argument, so a restart recomposes ServerList with
            // the same list, selection and callbacks.
            endScope.updateScope(new ServerListContent(servers, selected, isConnected, isBusy, enabled, onClick, onRetry, changed));
        }
    }

    /** remember { mutableStateOf(initial) } */
    public static MutableState rememberState(ComposerImpl composer, int key, Object initial) {
        // The initial value is used only on the first composition. Later calls return the same
        // holder whatever initial they pass; for example, a flag created with false and later set
        // to true stays true.
        composer.startReplaceGroup(key);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.EMPTY) {
            rememberedValue = SnapshotStates.mutableStateOf(initial);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.end(false);
        return (MutableState) rememberedValue;
    }

    /** remember { SnackbarHostState() } */
    public static SnackbarHostState rememberSnackbarHostState(ComposerImpl composer) {
        // A single SnackbarHostState is made on the first composition and kept afterwards, so the
        // effects and the scaffold's host share one instance.
        composer.startReplaceGroup(-1746271574);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.EMPTY) {
            rememberedValue = new SnackbarHostState();
            composer.updateRememberedValue(rememberedValue);
        }
        composer.end(false);
        return (SnackbarHostState) rememberedValue;
    }
}
