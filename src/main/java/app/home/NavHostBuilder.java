/*
 * Supplies two lambdas over a captured view model and a second captured object, chosen by variant.
 * Variant 0 stores a picked server in the VpnViewModel's state and then clears a boolean
 * MutableState. Any other variant fills a NavHost graph with the login, signup and home routes,
 * each backed by a NavLambda that shares the AuthViewModel and the NavHostController.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.auth.AuthViewModel;
import app.navigation.NavLambda;

import com.drararix.vpn.data.api.dto.ServerDto;
import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import navigation.NavGraphBuilder;
import navigation.NavGraphBuilderKt;
import navigation.NavHostController;
import runtime.MutableState;

public final class NavHostBuilder implements Function1 {
    public final int variant;
    public final ViewModel viewModel;
    public final Object this$0;

    public NavHostBuilder(ViewModel viewModel, Object obj, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.this$0 = obj;
    }

    /**
     * Variant 0 expects a VpnViewModel and a MutableState. Any other variant expects an AuthViewModel
     * and a NavHostController.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ServerDto it = (ServerDto) obj;

                Intrinsics.checkNotNullParameter(it, "it");
                // getState is cast to MutableStateFlow so that the whole HomeUiState value can be
                // replaced through setValue.
                MutableStateFlow uiState = (MutableStateFlow) ((VpnViewModel) this.viewModel).getState();
                HomeUiState current = (HomeUiState) uiState.getValue();
                // Store the picked server, keeping the other state fields
                uiState.setValue(current.copy(current.getServers(), it, current.isLoadingServers(), current.getError(), current.isLoggedOut()));
                ((MutableState) this.this$0).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                NavGraphBuilder navHost = (NavGraphBuilder) obj;

                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                AuthViewModel authViewModel = (AuthViewModel) this.viewModel;
                NavHostController navigation = (NavHostController) this.this$0;
                // Routes map to NavLambda variants in order: login 0, signup 1, home 2, and each
                // wrapper has its own integer key.
                NavGraphBuilderKt.composable(navHost, "login", new ComposableLambda(806770571, new NavLambda(authViewModel, navigation, 0), true));
                NavGraphBuilderKt.composable(navHost, "signup", new ComposableLambda(-30778686, new NavLambda(authViewModel, navigation, 1), true));
                NavGraphBuilderKt.composable(navHost, "home", new ComposableLambda(1899452163, new NavLambda(authViewModel, navigation, 2), true));
                return Unit.INSTANCE;
        }
    }
}
