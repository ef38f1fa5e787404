/*
 * Value-change callback that stores its argument into one MutableState. Variants 0 to 4 store a
 * non-null String as given; any other variant takes an IntSize and stores its width as an Integer.
 */
package app.auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import unit.IntSize;

public final class TextFieldUpdater implements Function1 {
    /**
     * LoginScreenContent uses 0 for email and 1 for password; any value above 4 or below 0 selects
     * the size branch.
     */
    public final int variant;

    public final MutableState target;

    public TextFieldUpdater(MutableState target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                String text = (String) value;
                // A null argument throws here, before the state is touched.
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The upper 32 bits of the packed value hold the width.
                Integer width = (int) (((IntSize) value).packedValue >> 32);
                // For example a packed value of (300L << 32) | 120 shifts down to 300, which is
                // stored; the int cast keeps the upper 32 bits as a signed value.
                target.setValue(width);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
