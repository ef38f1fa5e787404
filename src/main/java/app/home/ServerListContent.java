/*
 * Calls ScreenKt.ServerList again with the five values and two callbacks captured at construction,
 * adjusting the stored changed flags on each call.
 */
package app.home;

import app.screens.ScreenKt;

import com.drararix.vpn.data.api.dto.ServerDto;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImplKt;

public final class ServerListContent implements Function2 {
    public final int $$changed;
    public final ServerDto selected;
    public final List servers;
    public final boolean $isConnected;
    public final boolean $isBusy;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final Function0 $onRetry;

    public ServerListContent(List servers, ServerDto selected, boolean isConnected, boolean isBusy, boolean enabled, Function1 onClick, Function0 onRetry, int changed) {
        this.servers = servers;
        this.selected = selected;
        this.$isConnected = isConnected;
        this.$isBusy = isBusy;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // OR with 1 sets the lowest bit before the update; for example, a stored 4 passes as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Captured values are passed exactly as stored; the fields are final, so new arguments
        // need a new instance.
        ScreenKt.ServerList(this.servers, this.selected, this.$isConnected, this.$isBusy, this.$enabled, this.$onClick, this.$onRetry, composer, flags);
        return Unit.INSTANCE;
    }
}
