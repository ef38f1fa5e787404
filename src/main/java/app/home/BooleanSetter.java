/*
 * Click callback that writes a fixed boolean into a shared MutableState each time it is invoked,
 * with the value chosen by variant.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

public final class BooleanSetter implements Function0 {
    public final int variant;
    public final MutableState state;

    public BooleanSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only variant 1 writes TRUE; 0, 2 and every other number write FALSE, so the variant 2
        // instance that ButtonContent remembers always clears the flag.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
