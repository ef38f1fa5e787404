package app.home;

import app.screens.ScreenKt;

import com.drararix.vpn.data.api.dto.ServerDto;

import java.util.List;

public final class ServerListContent implements e3.n_2 {
    public final int $$changed;
    public final ServerDto selected;
    public final List servers;
    public final boolean $isConnected;
    public final boolean $isBusy;
    public final boolean $enabled;
    public final e3.k_2 $onClick;
    public final e3.a_2 $onRetry;

    public ServerListContent(List servers, ServerDto selected, boolean isConnected, boolean isBusy, boolean enabled, e3.k_2 onClick, e3.a_2 onRetry, int changed) {
        this.servers = servers;
        this.selected = selected;
        this.$isConnected = isConnected;
        this.$isBusy = isBusy;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    /**
     * Rebuilds ServerList from the captured arguments, so the recomposed call receives exactly the
     * values held at construction.
     */
    @Override
    public final Object t(Object obj, Object obj2) {
        E.p_2 composer = (E.p_2) obj;
        ((Integer) obj2).intValue();
        // Same adjustment as in ScreenWrapper: bit 0 is set on the stored flags before conversion.
        int flags = E.d_2.S(this.$$changed | 1);
        ScreenKt.ServerList(this.servers, this.selected, this.$isConnected, this.$isBusy, this.$enabled, this.$onClick, this.$onRetry, composer, flags);
        return S2.r_2.a;
    }
}
