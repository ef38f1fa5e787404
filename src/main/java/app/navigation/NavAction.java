package app.navigation;

import app.auth.AuthState;
import app.auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavHostController;

/**
 * Moves between screens. Variant 0 opens home and drops login (and sign-up) from the back stack,
 * variant 1 opens sign-up, and any other variant returns to login once logged out, with the
 * sign-in state cleared so that login does not send the user home again.
 */
public final class NavAction implements Function0 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final NavHostController navController;

    public NavAction(AuthViewModel viewModel, NavHostController navController, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Back from home then returns to neither login nor sign-up.
                this.navController.navigate("home", "login", true);
                return Unit.INSTANCE;
            case 1:
                this.navController.navigate("signup");
                return Unit.INSTANCE;
            default:
                // The state is reset before login composes, so login's success effect starts from
                // false.
                this.viewModel.getUiState().setValue(new AuthState(false, null, false));
                this.navController.navigate("login", "home", true);
                return Unit.INSTANCE;
        }
    }
}
