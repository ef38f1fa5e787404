/*
 * Marker value whose instances all equal each other and share one hash taken from the SignedOut
 * class object.
 */
package app.auth2;

import J1.b_2;

import java.util.Arrays;

public final class SignedOut implements b_2 {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SignedOut;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SignedOut.class});
    }
}
