/*
 * This builds the screen of one navigation route. It reads the Android context from the
 * composition locals and passes it to the auth actions. Login and sign-up get the same
 * AuthViewModel, so their auth state is shared, while the home route gets a VpnViewModel kept in a
 * remembered slot. The click actions are NavAction and AuthAction instances built fresh on each
 * composition.
 */
package app.navigation;

import android.content.Context;

import app.auth.AuthAction;
import app.auth.AuthViewModel;
import app.auth.LoginScreenKt;
import app.home.VpnViewModel;
import app.screens.ScreenKt;

import com.drararix.vpn.MainActivity;

import kotlin.jvm.functions.Function2;
import navigation.NavHostController;
import platform.AndroidCompositionLocals;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * The screen of one route: variant 0 login, 1 sign-up, 2 home. Home gets a view model of its own
 * each time it is opened, so a new sign-in starts from a fresh home state.
 */
public final class NavLambda implements Function2 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final NavHostController navController;

    public NavLambda(AuthViewModel viewModel, NavHostController navController, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        AuthViewModel viewModel = this.viewModel;
        NavHostController navController = this.navController;
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        switch (this.variant) {
            case 0:
                // Success goes home through NavAction 0, the Google button uses AuthAction 1, and
                // the create-account link uses NavAction 1.
                LoginScreenKt.LoginScreen(viewModel, new NavAction(viewModel, navController, 0), new AuthAction(viewModel, context, 1), new NavAction(viewModel, navController, 1), composer, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Sign-up shares the home navigation of login but uses AuthAction 2 for its Google
                // button.
                LoginScreenKt.SignUpScreen(viewModel, new NavAction(viewModel, navController, 0), new AuthAction(viewModel, context, 2), composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                composer.startReplaceGroup(-1614864554);
                Object homeViewModel = composer.rememberedValue();
                if (homeViewModel == Composer.EMPTY) {
                    // The cast requires the composition's context to be MainActivity. Any other
                    // host fails here with ClassCastException.
                    homeViewModel = ((MainActivity) context).newVpnViewModel();
                    composer.updateRememberedValue(homeViewModel);
                }
                composer.end(false);
                // NavAction 2 becomes the screen's logout callback.
                ScreenKt.VpnScreen((VpnViewModel) homeViewModel, new NavAction(viewModel, navController, 2), composer, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
