package app.home;

import E.d0_2;

public final class BooleanSetter implements e3.a_2 {
    public final int variant;
    public final d0_2 state;

    public BooleanSetter(d0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Variant 1 sets true. Variants 0, 2 and any other value set false.
     */
    @Override
    public final Object e() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return S2.r_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return S2.r_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return S2.r_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return S2.r_2.a;
        }
    }
}
