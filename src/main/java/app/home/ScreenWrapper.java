/*
 * Re-invokes one of two screen composables with arguments captured earlier, so the call can be
 * repeated with a fresh composer. Variant 0 calls VpnScreen with a VpnViewModel, and any other
 * variant calls TunnelScreen with a TunnelState.
 */
package app.home;

import app.screens.ScreenKt;
import app.vpn.tunnel.TunnelState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImplKt;

public final class ScreenWrapper implements Function2 {
    public final int variant;
    public final Object changed;
    public final Function0 content;
    public final int $$changed;

    public ScreenWrapper(Object obj, Function0 content, int changedFlags, int variant) {
        this.variant = variant;
        this.changed = obj;
        this.content = content;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // The low bit is set before updateChangedFlags; for example, a captured 6 goes in
                // as 7, and 7 stays 7. The incoming Integer is only unboxed and never used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ScreenKt.VpnScreen((VpnViewModel) this.changed, this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The captured object must be a TunnelState here, and a VpnViewModel in variant 0,
                // or the cast throws.
                ScreenKt.TunnelScreen((TunnelState) this.changed, this.content, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
