/*
 * Draws the inside of buttons and a top bar action as row-scoped composable bodies. Variants 0 and
 * 1 show a circular progress indicator in the colour scheme's onPrimary colour while the shared
 * AuthState reports loading, and a resource string otherwise; the default variant places an icon
 * button whose click handler is a remembered BooleanSetter over the same state. Each branch reads
 * the state during composition, so a change to it re-runs the branch.
 */
package app.auth;

import app.home.BooleanSetter;
import app.home.ComposeLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.RowScope;
import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialComponents;
import material.ProgressIndicators;
import material.Texts;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;

public final class LoginButtonContent implements Function3 {
    /**
     * Variants 0 and 1 differ only in group keys and string resource; any other value takes the
     * top bar branch.
     */
    public final int variant;

    /**
     * Holds an AuthState for variants 0 and 1, but the default branch hands it to BooleanSetter
     * instead.
     */
    public final MutableState uiState;

    public LoginButtonContent(MutableState uiState, int variant) {
        this.variant = variant;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (variant) {
            case 0: {
                RowScope scope = (RowScope) scopeObj;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skips only when bits 0x11 of changed equal 16 and the composer is skipping:
                // changed 16 gives 16 and may skip, while changed 17 gives 17 and redraws.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((AuthState) uiState.getValue()).getLoading()) {
                    // Separate replace groups with distinct keys for the loading and idle branches
                    // make a switch between them replace the content instead of reusing the other
                    // branch's slots.
                    composer.startReplaceGroup(-770439026);
                    ProgressIndicators.circularProgressIndicator(null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onPrimary, 2, 0L, 0, composer, 384, 25);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-770238518);
                    String text = StringResources.stringResource(2131427373, composer);
                    ComposerImpl composer1;
                    // Both names refer to the same composer, so the text call and the group end
                    // act on one instance.
                    ComposerImpl composer2 = composer1 = composer;
                    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                    composer2.end(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeObj;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((AuthState) uiState.getValue()).getLoading()) {
                    composer.startReplaceGroup(-1889085357);
                    ProgressIndicators.circularProgressIndicator(null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onPrimary, 2, 0L, 0, composer, 384, 25);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1888884818);
                    String text = StringResources.stringResource(2131427445, composer);
                    ComposerImpl composer1;
                    ComposerImpl composer2 = composer1 = composer;
                    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                    composer2.end(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) scopeObj;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1592573708);
                    // The setter is built only while the slot is still empty, so later passes
                    // reuse the first instance rather than creating one on each recomposition.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.EMPTY) {
                        rememberedValue = new BooleanSetter((MutableState) uiState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;
                    composer.end(false);
                    MaterialComponents.iconButton(callback, null, true, null, null, ComposeLambdas.navIconLambda, composer, 196614);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
