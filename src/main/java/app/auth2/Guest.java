/*
 * Marker value whose instances all equal each other and share one hash taken from the Guest class
 * object.
 */
package app.auth2;

import J1.b_2;

import java.util.Arrays;

public final class Guest implements b_2 {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Guest;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Guest.class});
    }
}
