/*
 * Lays out the login form as the padded body of a screen: a centred column with a title, email and
 * password fields, a login button, a divider row with a caption, and two further buttons. Field
 * text lives in the email and password states and is written back through remembered
 * TextFieldUpdater callbacks, while the AuthState in isLoading disables buttons and swaps the
 * login button's content. The column and row are emitted by hand as layout nodes: start a reusable
 * node, create or reuse it, set its measure policy, locals, key hash and modifier, emit children,
 * then close it with end(true).
 */
package app.auth;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import graphics.Colors;
import keyboard.KeyboardOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.Rows;
import layout.Spacers;
import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialComponents;
import material.TextFields;
import material.Texts;
import material.Typographies;
import material.Typography;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetters;
import node.NodeUpdater;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;
import style.TextStyle;
import support.CompositionSupport;
import transformation.PasswordVisualTransformation;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class LoginScreenContent implements Function3 {
    public final MutableState email;
    public final MutableState password;
    public final AuthViewModel viewModel;
    public final Function0 onSignUp;
    public final Function0 onRegister;
    public final MutableState isLoading;

    /**
     * Parameters map crosswise to fields: onPressRegister becomes onSignUp, used by the outlined
     * button, and onPressAuth becomes onRegister, used by the text button.
     */
    public LoginScreenContent(MutableState emailState, MutableState passwordState, AuthViewModel viewModel, Function0 onPressRegister, Function0 onPressAuth, MutableState loading) {
        this.email = emailState;
        this.password = passwordState;
        this.viewModel = viewModel;
        this.onSignUp = onPressRegister;
        this.onRegister = onPressAuth;
        this.isLoading = loading;
    }

    @Override
    public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
        PaddingValues padding = (PaddingValues) paddingObj;
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When bits 6 of changed are clear the padding is checked, adding 4 if it changed or 2 if
        // not; the body is skipped only if the result masked by 0x13 equals 18. For example
        // changed 16 with unchanged padding gives 18 and may skip, while changed padding gives 20,
        // masked to 16, and recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Fills the whole available size, applies the scaffold padding, then adds a symmetric
            // padding of 32.
            Modifier modifier = PaddingKt.symmetricPadding(PaddingKt.padding(SizeKt.FillWholeMaxSize, padding), 32, 0.0f, 2);
            ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.center, Alignments.centerHorizontally, composer, 54);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            // Node emission order matters: while inserting, a new node is created from the
            // constructor, otherwise the existing node at this position is reused, and the setters
            // that follow apply to whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, measurePolicy);
            NodeUpdater setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set(composer, setCompositionLocalMap, compositionLocals);
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so
            // unchanged recompositions skip the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositionSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, materialized);
            CompositionLocal themeLocal = Typographies.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(themeLocal)).headlineLarge;
            CompositionLocal paletteLocal = ColorSchemes.localColorScheme;
            Texts.text("Nimbus Guard", null, ((ColorScheme) composer.consume(paletteLocal)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // Serves as the height of the spacer below the title and of both the login and sign-up
            // buttons.
            float controlHeight = 48;
            Spacers.spacer(composer, SizeKt.height(companion, controlHeight));
            MutableState emailState = this.email;
            String emailValue = (String) emailState.getValue();
            KeyboardOptions emailKeyboardOptions = new KeyboardOptions(6, 6, 115);
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            composer.startReplaceGroup(447358683);
            boolean emailChanged = composer.changed(emailState);
            Object cachedEmailUpdater = composer.rememberedValue();
            EmptyMarker emptyMarker = Composer.EMPTY;
            // The updater is rebuilt only when the email state instance changes or nothing is
            // cached yet, so typing reuses one callback that writes into emailState.
            if (emailChanged || cachedEmailUpdater == emptyMarker) {
                cachedEmailUpdater = new TextFieldUpdater(emailState, 0);
                composer.updateRememberedValue(cachedEmailUpdater);
            }
            Function1 emailOnValueChange = (Function1) cachedEmailUpdater;
            composer.end(false);
            TextFields.outlinedTextField(emailValue, emailOnValueChange, fillWidth, false, false, null, LoginComposables.emailLabel, null, null, null, null, null, null, false, null, emailKeyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
            float smallSpacing = 12;
            Spacers.spacer(composer, SizeKt.height(companion, smallSpacing));
            MutableState passwordState = this.password;
            String passwordValue = (String) passwordState.getValue();
            PasswordVisualTransformation visualTransformation = new PasswordVisualTransformation();
            KeyboardOptions passwordKeyboardOptions = new KeyboardOptions(7, 7, 115);
            composer.startReplaceGroup(447374910);
            boolean passwordChanged = composer.changed(passwordState);
            Object cachedPasswordUpdater = composer.rememberedValue();
            // Same caching as for email, keyed on the password state; TextFieldUpdater variant 1
            // writes the password.
            if (passwordChanged || cachedPasswordUpdater == emptyMarker) {
                cachedPasswordUpdater = new TextFieldUpdater(passwordState, 1);
                composer.updateRememberedValue(cachedPasswordUpdater);
            }
            Function1 passwordOnValueChange = (Function1) cachedPasswordUpdater;
            composer.end(false);
            TextFields.outlinedTextField(passwordValue, passwordOnValueChange, fillWidth, false, false, null, LoginComposables.passwordLabel, null, null, null, null, null, null, false, visualTransformation, passwordKeyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8208312);
            Spacers.spacer(composer, SizeKt.height(companion, 24));
            MutableState loadingState = this.isLoading;
            // Login is allowed only while not loading and with both fields non-blank; an email of
            // only spaces counts as blank and keeps the button disabled, even though LoginAction
            // trims it later.
            boolean enabled = !((AuthState) loadingState.getValue()).getLoading() && !StringsKt.isBlank((String) emailState.getValue()) && !StringsKt.isBlank((String) passwordState.getValue());
            Modifier buttonModifier = SizeKt.height(fillWidth, controlHeight);
            composer.startReplaceGroup(447392088);
            AuthViewModel viewModel = this.viewModel;
            // The non-short-circuit | makes all three changed checks run on every pass, so the
            // composer sees the same sequence of checks; the action is rebuilt when the view model
            // instance or either state changes.
            boolean loginActionChanged = composer.changedInstance(viewModel) | composer.changed(emailState) | composer.changed(passwordState);
            Object cachedLoginAction = composer.rememberedValue();
            if (loginActionChanged || cachedLoginAction == emptyMarker) {
                cachedLoginAction = new LoginAction(viewModel, emailState, passwordState);
                composer.updateRememberedValue(cachedLoginAction);
            }
            Function0 loginAction = (Function0) cachedLoginAction;
            composer.end(false);
            // The button body is a remembered composable lambda that reads loadingState, so a
            // loading toggle shows a spinner in place of the label.
            ComposableLambda loginButtonLambda = ComposableLambdas.rememberComposableLambda(-2001738611, new LoginButtonContent(loadingState, 0), composer);
            // Same object as loadingState, read again below for the sign-up button's enabled flag.
            State loadingFlow = loadingState;
            MaterialComponents.button(loginAction, buttonModifier, enabled, null, null, null, null, null, null, loginButtonLambda, composer, 805306416, 504);
            float mediumSpacing = 16;
            Spacers.spacer(composer, SizeKt.height(companion, mediumSpacing));
            VerticalAlignment alignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.start, alignment, composer, 48);
            int rowCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowCompositionLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setCompositionLocalMap, rowCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKeyHash)) {
                CompositionSupport.updateCompositeKeyHash(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, rowModifier);
            // Two dividers with row weight modifiers share the space left beside the caption,
            // framing it on both sides.
            MaterialComponents.divider(RowScope.weightModifier(), 0.0f, 0L, composer, 0);
            String subtitleText = StringResources.stringResource(2131427437, composer);
            TextStyle subtitleStyle = ((Typography) composer.consume(themeLocal)).bodySmall;
            // The caption colour is the scheme's onSurface at alpha 0.6, and the caption gets 12
            // of symmetric padding between the two dividers.
            long subtitleAlphaColor = Colors.copyWithAlpha(0.6f, ((ColorScheme) composer.consume(paletteLocal)).onSurface);
            Texts.text(subtitleText, PaddingKt.symmetricPadding(companion, smallSpacing, 0.0f, 2), subtitleAlphaColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65528);
            MaterialComponents.divider(RowScope.weightModifier(), 0.0f, 0L, composer, 0);
            // Closes the row node opened above; the column stays open for the buttons that follow.
            composer.end(true);
            Spacers.spacer(composer, SizeKt.height(companion, mediumSpacing));
            // Sign-up is disabled only while loading and does not depend on the field contents.
            boolean signUpEnabled = !((AuthState) loadingFlow.getValue()).getLoading();
            Modifier registerModifier = SizeKt.height(fillWidth, controlHeight);
            ComposableLambda signUpLambda = LoginComposables.signUpContent;
            Function0 onSignUp = this.onSignUp;
            ComposerImpl composer1;
            ComposerImpl composer2 = composer1 = composer;
            MaterialComponents.outlinedButton(onSignUp, registerModifier, signUpEnabled, null, null, null, null, null, null, signUpLambda, composer1, 805306416);
            Spacers.spacer(composer2, SizeKt.height(companion, mediumSpacing));
            ComposableLambda registerLambda = LoginComposables.registerContent;
            MaterialComponents.textButton(this.onRegister, null, false, null, null, null, null, null, null, registerLambda, composer2, 805306368, 510);
            // Closes the column node opened at the start of this branch; each startReusableNode
            // needs a matching end(true) or the composer's node nesting is left unbalanced.
            composer2.end(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
