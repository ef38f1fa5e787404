/*
 * Renders one of three pieces of composable content, picked by variant, around a single captured
 * object. Variant 0 derives top app bar colors from the theme's color scheme, caching a default
 * set on that scheme the first time, and draws the bar with topBarLambda plus a LoginButtonContent
 * holding the captured MutableState. Variant 1 draws a text button labelled by
 * textButtonAltLambda, whose remembered click handler clears the MutableState. Other variants show
 * the captured ServerDto's display name. Every variant skips its work when the flags and composer
 * allow it.
 */
package app.home;

import app.auth.LoginButtonContent;

import B.B_2;
import B.K1_2;
import B.P_2;
import B.S_2;

import com.drararix.vpn.data.api.dto.ServerDto;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.MaterialComponents;
import material.Texts;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;

public final class ButtonContent implements Function2 {
    public final int variant;
    public final Object changed;

    public ButtonContent(int variant, Object obj) {
        this.variant = variant;
        this.changed = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 expects a MutableState in changed, variant 1 a MutableState, and any other
        // variant a ServerDto.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.changed;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Work is skipped only when the low two bits of the changed flags equal 2 and the
                // composer is skipping; for example, flags 6 give 6 & 3 = 2 and may skip, while
                // flags 1 give 1 and always compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ProvidableCompositionLocal compositionLocal = S_2.a;
                    // The container slot comes from field n of the current scheme and may itself
                    // be Unspecified.
                    long schemeColor = ((P_2) composer.consume(compositionLocal)).n;
                    // Because fixedColor is set to Unspecified here, all four ternaries below
                    // always take the cached defaults.
                    long fixedColor = Color.Unspecified;
                    P_2 colorScheme = (P_2) composer.consume(compositionLocal);
                    K1_2 defaultColors = colorScheme.O;
                    // The five defaults are built once per scheme object and stored back in
                    // colorScheme.O, so later compositions against the same scheme reuse them.
                    if (defaultColors == null) {
                        long defaultContainer = S_2.c(colorScheme, 35);
                        long defaultScrolled = S_2.c(colorScheme, D.r_2.e);
                        long defaultNavIcon = S_2.c(colorScheme, D.r_2.d);
                        long defaultTitle = S_2.c(colorScheme, D.r_2.b);
                        long defaultAction = S_2.c(colorScheme, D.r_2.f);
                        defaultColors = new K1_2(defaultContainer, defaultScrolled, defaultNavIcon, defaultTitle, defaultAction);
                        colorScheme.O = defaultColors;
                    }
                    // An unspecified color falls back to the cached default for its slot
                    long containerColor = schemeColor == Color.Unspecified ? defaultColors.a : schemeColor;
                    // The four remaining slots share fixedColor. Each falls back to its own cached
                    // default only when fixedColor is unspecified.
                    long scrolledContainerColor = fixedColor != Color.Unspecified ? fixedColor : defaultColors.b;
                    long navigationIconColor = fixedColor != Color.Unspecified ? fixedColor : defaultColors.c;
                    long titleColor = fixedColor != Color.Unspecified ? fixedColor : defaultColors.d;
                    long actionIconColor = fixedColor == Color.Unspecified ? defaultColors.e : fixedColor;
                    K1_2 colors = new K1_2(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor);
                    ComposableLambda topBar = ComposeLambdas.topBarLambda;
                    // The integer key lets the remembered LoginButtonContent wrapper persist
                    // across recompositions; it shares the same MutableState that this instance
                    // captured.
                    B_2.b(topBar, null, ComposableLambdas.rememberComposableLambda(-441295621, new LoginButtonContent((MutableState) obj3, 2), composer), 0.0f, null, colors, composer, 3078);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The replace group around remember means the BooleanSetter is created only on
                    // the first composition and reused after that; end(false) has to close the
                    // group before the button is emitted.
                    composer2.startReplaceGroup(1196100662);
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == Composer.EMPTY) {
                        rememberedValue = new BooleanSetter((MutableState) obj3, 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer2.end(false);
                    MaterialComponents.textButton(onClick, null, false, null, null, null, null, null, null, ComposeLambdas.textButtonAltLambda, composer2, 805306374, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The captured object is cast to ServerDto here, so this variant throws
                    // ClassCastException if it is given anything else.
                    Texts.text(((ServerDto) obj3).getDisplayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
        // Branches that composed break out of the switch and arrive here with the same Unit result
        // that the skip paths return.
        return unit;
    }
}
