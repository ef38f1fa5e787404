/*
 * Provides two row-scope contents for text buttons as singletons: variant 0 shows the logout
 * string and any other variant shows the settings string. ComposeLambdas wraps them as
 * textButtonLambda and textButtonAltLambda, and each skips recomposition when its flags and the
 * composer allow it.
 */
package app.home;


import com.drararix.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.RowScopeInstance;
import material.Texts;
import resources.StringResources;
import runtime.ComposerImpl;

public final class TextButtonContent implements Function3 {
    public static final TextButtonContent logoutButton = new TextButtonContent(0);
    public static final TextButtonContent settingsButton = new TextButtonContent(1);
    public final int variant;

    public TextButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScopeInstance rowScope = (RowScopeInstance) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int flags = ((Number) obj3).intValue();

                // A null row scope throws here, before anything is composed.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4, and skipping needs exactly 16; for example, flags 16
                // can skip, while 17 or 0 always compose.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    Texts.text(StringResources.stringResource(R.string.logout, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScopeInstance rowScope2 = (RowScopeInstance) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int flags2 = ((Number) obj3).intValue();

                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                // Same check as the logout branch; only the string resource shown differs.
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    Texts.text(StringResources.stringResource(R.string.settings, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
