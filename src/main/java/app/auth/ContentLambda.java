/*
 * Renders a snackbar host bound to the stored SnackbarHostState as a composable body that takes a
 * composer and a change mask. All three variant branches run the same steps: skip when the
 * composer allows it, otherwise draw the host.
 */
package app.auth;

import kotlin.jvm.functions.Function2;
import material.MaterialComponents;
import material.SnackbarHostState;
import runtime.ComposerImpl;

public final class ContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; any value other than 0 or 1 falls to the default
     * branch.
     */
    public final int variant;

    public final SnackbarHostState slot;

    public ContentLambda(SnackbarHostState slot, int variant) {
        this.variant = variant;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping; for example changed 2 gives 2 & 3 = 2 and may skip, while changed 3
                // gives 3 and always redraws.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialComponents.snackbarHost(slot, null, null, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialComponents.snackbarHost(slot, null, null, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialComponents.snackbarHost(slot, null, null, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
