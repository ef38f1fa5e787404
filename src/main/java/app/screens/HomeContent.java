/*
 * The three slots hold different types per variant and are cast only inside the matching branch,
 * so callers must pair each variant with the right types. Variant 0 takes the selected ServerDto
 * or null and the width state. Variant 1 takes the server list, the selection callback and the
 * expanded state. The confirm button takes its action in the first slot.
 */
package app.screens;

import app.auth.LoginAction;
import app.auth.TextFieldUpdater;
import app.home.ButtonContent;
import app.home.ComposeLambdas;

import com.drararix.vpn.R;
import com.drararix.vpn.data.api.dto.ServerDto;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import material.MaterialComponents;
import material.TextFields;
import runtime.ComposerImpl;
import runtime.MutableState;
import ui.OnSizeChangedModifier;

/**
 * Composable bodies of the home screen, chosen by variant. Variant 0 is the server field that the
 * menu opens from; its width is kept for the menu. Variant 1 is the menu: each server picks itself
 * and closes the menu. Any other variant is the logout dialog's confirm button.
 */
public final class HomeContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public HomeContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        switch (this.variant) {
            case 0: {
                ServerDto selected = (ServerDto) this.first;
                // With no server selected, the field shows empty text rather than failing.
                String name = selected == null ? "" : selected.getDisplayName();
                // Size changes of the field go to the width state through a TextFieldUpdater of
                // variant 5.
                OnSizeChangedModifier measureWidth = new OnSizeChangedModifier(new TextFieldUpdater((MutableState) this.second, 5));
                TextFields.outlinedTextField(name, null, measureWidth, false, true, null, new LabelContent(R.string.server), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8224680);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState expanded = (MutableState) this.third;
                for (Object server : (List) this.first) {
                    // Each item gets a group keyed by its server id, so its slots follow the
                    // server when the list changes order. Ids that agree in their low 32 bits give
                    // the same key.
                    composer.startReplaceGroup((int) ((ServerDto) server).getId());
                    // LoginAction gets the callback, the server and the expanded state, so one
                    // click can both pick the server and close the menu.
                    MaterialComponents.dropdownMenuItem(new ButtonContent(2, server), new LoginAction((Function1) this.second, (ServerDto) server, expanded), composer, 0);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            default:
                // The confirm button runs the action from the first slot, and its label comes from
                // textButtonLambda.
                MaterialComponents.textButton((Function0) this.first, null, true, null, null, null, null, null, null, ComposeLambdas.textButtonLambda, composer, 0, 510);
                return Unit.INSTANCE;
        }
    }
}
