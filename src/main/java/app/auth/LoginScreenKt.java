/*
 * Both composables follow the same steps. They collect the view model's auth state into Compose
 * state and remember their text-field states and a snackbar host. They then key two launched
 * effects on the state's success and error values and place their content in a scaffold whose
 * snackbar slot is a ContentLambda. The two screens share one AuthViewModel, so the state they
 * observe is the same.
 */
package app.auth;

import app.screens.ScreenKt;

import composable.ComposableLambdas;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.MaterialComponents;
import material.SnackbarHostState;
import runtime.ComposerImpl;
import runtime.Effects;
import runtime.MutableState;
import runtime.SnapshotStates;

/**
 * The login and sign-up screens: a scaffold with a snackbar host around their content. A success
 * in the sign-in state runs onSuccess; an error is shown in the snackbar once, then cleared.
 */
public final class LoginScreenKt {
    /**
     * onGoogle goes to the Google button and onSignUp to the link to the sign-up screen, both
     * through LoginScreenContent.
     */
    public static final void LoginScreen(AuthViewModel viewModel, Function0 onSuccess, Function0 onGoogle, Function0 onSignUp, ComposerImpl composer, int changed) {
        // Paired with composer.end at the end of the method. Every return path must close this
        // group, or the slot table falls out of step.
        composer.startReplaceGroup(-1401398231);
        MutableState uiState = SnapshotStates.collectAsState(viewModel.getUiState(), composer);
        // Both fields pass the same key, but each call opens its own group in sequence. The two
        // holders therefore stay separate by position.
        MutableState email = ScreenKt.rememberState(composer, 1849434622, "");
        MutableState password = ScreenKt.rememberState(composer, 1849434622, "");
        SnackbarHostState snackbarHostState = ScreenKt.rememberSnackbarHostState(composer);
        AuthState state = (AuthState) uiState.getValue();
        // Keyed on the success value, the effect is cancelled and relaunched only when that value
        // changes. It is not rerun on recompositions that leave the value equal.
        Effects.launchedEffect(state.getSuccess(), new LoadingEffect(onSuccess, uiState, null), composer, 0);
        // The job gets the uiState holder, not the value read above, so it sees the latest state
        // when it runs.
        Effects.launchedEffect(state.getError(), (Function2) (scope, continuation) -> ShowLoginErrorJobKt.ShowLoginErrorJob(uiState, snackbarHostState, viewModel, (Continuation) continuation), composer, 0);
        // The null slot leaves the scaffold without a top bar. The remembered lambda keys keep the
        // slot contents stable across recompositions.
        MaterialComponents.scaffold(null, ComposableLambdas.rememberComposableLambda(1262341318, new ContentLambda(snackbarHostState, 0), composer), ComposableLambdas.rememberComposableLambda(-1193409367, new LoginScreenContent(email, password, viewModel, onGoogle, onSignUp, uiState), composer), composer, 0);
        composer.end(false);
    }

    /**
     * Unlike the login screen, no navigation callback is offered here besides success.
     */
    public static final void SignUpScreen(AuthViewModel viewModel, Function0 onSuccess, Function0 onGoogle, ComposerImpl composer, int changed) {
        composer.startReplaceGroup(1577307215);
        MutableState uiState = SnapshotStates.collectAsState(viewModel.getUiState(), composer);
        MutableState email = ScreenKt.rememberState(composer, 1849434622, "");
        MutableState password = ScreenKt.rememberState(composer, 1849434622, "");
        MutableState confirmation = ScreenKt.rememberState(composer, 1849434622, "");
        SnackbarHostState snackbarHostState = ScreenKt.rememberSnackbarHostState(composer);
        AuthState state = (AuthState) uiState.getValue();
        // The screen uses ResetEffect where login uses LoadingEffect, with the same keying on the
        // success value.
        Effects.launchedEffect(state.getSuccess(), new ResetEffect(onSuccess, uiState, null), composer, 0);
        // A fresh PendingErrorHandler is built each time the effect launches, because it is
        // created inside the lambda.
        Effects.launchedEffect(state.getError(), (Function2) (scope, continuation) -> new PendingErrorHandler(uiState, snackbarHostState, viewModel).invoke((Continuation) continuation), composer, 0);
        MaterialComponents.scaffold(null, ComposableLambdas.rememberComposableLambda(-1552131609, new ContentLambda(snackbarHostState, 1), composer), ComposableLambdas.rememberComposableLambda(1027431944, new SignUpScreenContent(email, password, confirmation, viewModel, onGoogle, uiState), composer), composer, 0);
        composer.end(false);
    }
}
