package app.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import material.Texts;
import resources.StringResources;
import runtime.ComposerImpl;

/**
 * A text read from a string resource: the body of a field's label, a dialog's title or text, or a
 * button's content (called with the button's RowScope, which it does not use).
 */
public final class LabelContent implements Function2, Function3 {
    public final int stringId;

    public LabelContent(int stringId) {
        this.stringId = stringId;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // Every other text parameter is left at its default.
        Texts.text(StringResources.stringResource(this.stringId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The scope is dropped, so one class serves both labels and RowScope button content.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        return invoke(composerObj, changedObj);
    }
}
