/*
 * Provides four composable contents as singletons, chosen by variant, which ComposeLambdas wraps
 * for the top bar, navigation icon, title and subtitle. Variant 0 shows fixed text, variant 1
 * draws a logout vector that is built on first use and cached in a static field, and variants 2
 * and 3 show string resources. Every variant skips its work when the changed flags and the
 * composer allow it.
 */
package app.home;

import B.o0_2;


import com.drararix.vpn.R;

import graphics.Color;
import graphics.SolidColor;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Texts;
import resources.StringResources;
import runtime.ComposerImpl;

public final class ScreenContent implements Function2 {
    /**
     * The numbers passed here select the switch branches, so the singleton names stay accurate
     * only while they match cases 0 to 3.
     */
    public static final ScreenContent mainScreen = new ScreenContent(0);
    public static final ScreenContent logoutIcon = new ScreenContent(1);
    public static final ScreenContent titleText = new ScreenContent(2);
    public static final ScreenContent subtitleText = new ScreenContent(3);
    public final int variant;

    public ScreenContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Work is skipped only when the low two bits of the flags are 2 and the composer
                // is skipping; flags 2 can skip, while flags 0 always compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Texts.text("Sample Tunnel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // q2.a_2.a is static and shared by every call, so only the first composition
                    // builds the vector and later ones reuse it.
                    d0.e_2 imageVector = q2.a_2.a;
                    // Build the logout icon once and cache it
                    if (imageVector == null) {
                        d0.d_2 vectorBuilder = new d0.d_2("AutoMirrored.Filled.Logout", true);
                        SolidColor solidColor = new SolidColor(Color.Black);
                        // The list holds two command groups, each ending with d0.i_2.a, before the
                        // whole list and the black SolidColor are handed to d0.d_2.a.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new d0.m_2(17.0f, 7.0f));
                        arrayList.add(new d0.p_2(-1.41f, 1.41f));
                        arrayList.add(new d0.l_2(18.17f, 11.0f));
                        arrayList.add(new d0.k_2(8.0f));
                        arrayList.add(new d0.q_2(2.0f));
                        arrayList.add(new d0.o_2(10.17f));
                        arrayList.add(new d0.p_2(-2.58f, 2.58f));
                        arrayList.add(new d0.l_2(17.0f, 17.0f));
                        arrayList.add(new d0.p_2(5.0f, -5.0f));
                        arrayList.add(d0.i_2.a);
                        arrayList.add(new d0.m_2(4.0f, 5.0f));
                        arrayList.add(new d0.o_2(8.0f));
                        arrayList.add(new d0.r_2(3.0f));
                        arrayList.add(new d0.k_2(4.0f));
                        arrayList.add(new d0.n_2(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f));
                        arrayList.add(new d0.q_2(14.0f));
                        arrayList.add(new d0.n_2(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f));
                        arrayList.add(new d0.o_2(8.0f));
                        arrayList.add(new d0.q_2(-2.0f));
                        arrayList.add(new d0.k_2(4.0f));
                        arrayList.add(new d0.r_2(5.0f));
                        arrayList.add(d0.i_2.a);
                        d0.d_2.a(vectorBuilder, arrayList, solidColor);
                        d0.e_2 builtVector = vectorBuilder.b();
                        // Writing the cache before the vector is used means later compositions
                        // skip the builder entirely.
                        q2.a_2.a = builtVector;
                        imageVector = builtVector;
                    }
                    // The icon's content description comes from the same logout string resource
                    // that TextButtonContent uses.
                    o0_2.a(imageVector, StringResources.stringResource(R.string.logout, composer2), null, 0L, composer2, 0, 12);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The resource is resolved through the composer during composition, so it
                    // follows the current configuration.
                    Texts.text(StringResources.stringResource(R.string.logged_in_tunnel_ready, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                ComposerImpl composer4 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    Texts.text(StringResources.stringResource(R.string.tap_connect_hint, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
        // Branches that composed break out to here; skip branches return the same Unit directly.
        return unit;
    }
}
