package app.home;

import E.d0_2;

import androidx.lifecycle.ViewModel;

import app.auth.AuthViewModel;
import app.navigation.NavLambda;

import com.drararix.vpn.data.api.dto.ServerDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import w1.z;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NavHostBuilder implements Function1 {
    public final int variant;
    public final ViewModel navController;
    public final Object this$0;

    public NavHostBuilder(ViewModel viewModel, Object obj, int variant) {
        this.variant = variant;
        this.navController = viewModel;
        this.this$0 = obj;
    }

    /**
     * Variant 0 expects a VpnViewModel and a d0_2. Any other variant expects an AuthViewModel and
     * a z.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ServerDto it = (ServerDto) obj;

                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow uiState = (MutableStateFlow) ((VpnViewModel) this.navController).getState();
                HomeUiState current = (HomeUiState) uiState.getValue();
                // Store the picked server, keeping the other state fields
                uiState.setValue(current.copy(current.getServers(), it, current.isLoadingServers(), current.getError(), current.isLoggedOut()));
                ((d0_2) this.this$0).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                w1.x_2 navHost = (w1.x_2) obj;

                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                AuthViewModel authViewModel = (AuthViewModel) this.navController;
                z navigation = (z) this.this$0;
                // Registers three routes. The index passed to NavLambda (0, 1 or 2) decides which
                // screen each route shows, so it must match the route name.
                p4.f_2.k(navHost, "login", new M.a_2(806770571, new NavLambda(authViewModel, navigation, 0), true));
                p4.f_2.k(navHost, "signup", new M.a_2(-30778686, new NavLambda(authViewModel, navigation, 1), true));
                p4.f_2.k(navHost, "home", new M.a_2(1899452163, new NavLambda(authViewModel, navigation, 2), true));
                return Unit.INSTANCE;
        }
    }
}
