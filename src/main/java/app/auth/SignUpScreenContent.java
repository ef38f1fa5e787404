/*
 * This is the scaffold body of the sign-up screen. On each composition it reads the three field
 * states and the loading flag, so any keystroke recomposes it and re-evaluates whether sign-up is
 * allowed. The sign-up click goes to a remembered AuthAction, which reads the fields only when
 * pressed. The Google button goes to the screen's onGoogle callback.
 */
package app.auth;

import androidx.compose.foundation.layout.SizeKt;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.PaddingValues;
import layout.Spacers;
import material.MaterialComponents;
import material.TextFields;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import transformation.PasswordVisualTransformation;
import ui.Modifier;

/**
 * Body of the sign-up screen scaffold: a title, email, password and confirmation fields, the sign-up
 * button and the Google button.
 */
public final class SignUpScreenContent implements Function3 {
    public final MutableState email;
    public final MutableState password;
    public final MutableState confirmation;
    public final AuthViewModel viewModel;
    public final Function0 onGoogle;
    public final MutableState uiState;

    public SignUpScreenContent(MutableState emailState, MutableState passwordState, MutableState confirmationState, AuthViewModel viewModel, Function0 onGoogle, MutableState uiState) {
        this.email = emailState;
        this.password = passwordState;
        this.confirmation = confirmationState;
        this.viewModel = viewModel;
        this.onGoogle = onGoogle;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
        // This throws at once if the scaffold hands over null padding.
        Intrinsics.checkNotNullParameter((PaddingValues) paddingObj, "padding");
        ComposerImpl composer = (ComposerImpl) composerObj;
        // One full-width modifier is shared by the spacers, fields and buttons.
        Modifier fillWidth = SizeKt.FillWholeMaxWidth;
        LoginComposables.signUpTitle.invoke(composer, 0);
        Spacers.spacer(composer, SizeKt.height(fillWidth, 24));
        // Variants 2, 3 and 4 tell TextFieldUpdater which field it serves. The distinct group keys
        // keep each remembered updater tied to its own field.
        textField(composer, this.email, 2, LoginComposables.emailLabel, false, 1896140417);
        textField(composer, this.password, 3, LoginComposables.passwordLabel, true, -436917308);
        textField(composer, this.confirmation, 4, LoginComposables.confirmPasswordLabel, true, 1558542565);
        Spacers.spacer(composer, SizeKt.height(fillWidth, 24));
        // The loading flag disables both buttons, so no second request can start while one runs.
        boolean loading = ((AuthState) this.uiState.getValue()).getLoading();
        // Sign-up is enabled only when not loading and every field holds non-blank text.
        boolean enabled = !loading && !StringsKt.isBlank((String) this.email.getValue()) && !StringsKt.isBlank((String) this.password.getValue()) && !StringsKt.isBlank((String) this.confirmation.getValue());
        composer.startReplaceGroup(-1224400529);
        // Only the view model instance is checked. The field states are passed as holders, and
        // AuthAction reads their values at click time, so a remembered action still sends the
        // current text.
        boolean actionChanged = composer.changedInstance(this.viewModel);
        Object cachedAction = composer.rememberedValue();
        // Composer.EMPTY marks the first composition of this group, when nothing has been
        // remembered yet.
        if (actionChanged || cachedAction == Composer.EMPTY) {
            cachedAction = new AuthAction(this.viewModel, this.email, this.password, this.confirmation);
            composer.updateRememberedValue(cachedAction);
        }
        composer.end(false);
        // LoginButtonContent gets the uiState holder, so the label can follow the loading state.
        ComposableLambda buttonContent = ComposableLambdas.rememberComposableLambda(-1889085357, new LoginButtonContent(this.uiState, 1), composer);
        MaterialComponents.button((Function0) cachedAction, fillWidth, enabled, null, null, null, null, null, null, buttonContent, composer, 805306416, 504);
        Spacers.spacer(composer, SizeKt.height(fillWidth, 16));
        // The Google button needs only a finished load, not filled fields. For example, with all
        // fields blank and loading false, this button is enabled while sign-up is not.
        MaterialComponents.outlinedButton(this.onGoogle, fillWidth, !loading, null, null, null, null, null, null, LoginComposables.signUpContent, composer, 805306416);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A TextFieldUpdater is remembered per state holder and rebuilt only if the holder changes.
     * secret switches on password masking and picks the matching flag set.
     */
    private static void textField(ComposerImpl composer, MutableState state, int variant, ComposableLambda label, boolean secret, int key) {
        composer.startReplaceGroup(key);
        boolean stateChanged = composer.changed(state);
        Object cachedUpdater = composer.rememberedValue();
        if (stateChanged || cachedUpdater == Composer.EMPTY) {
            cachedUpdater = new TextFieldUpdater(state, variant);
            composer.updateRememberedValue(cachedUpdater);
        }
        composer.end(false);
        // The field shows the state's current value, and the remembered updater receives each
        // edit.
        TextFields.outlinedTextField((String) state.getValue(), (Function1) cachedUpdater, SizeKt.FillWholeMaxWidth, false, false, null, label, null, null, null, null, null, null, false, secret ? new PasswordVisualTransformation() : null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, secret ? 8208312 : 8224696);
    }
}
