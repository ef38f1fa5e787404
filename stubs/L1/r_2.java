// Stand-in for the short compiled name of Play services' Preconditions and Objects helpers (not served here).
package L1;

import java.util.Objects;

public final class r_2 {
    /** Checks that the value is not null, failing with the given message. */
    public static <T> T g(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Checks that the string is neither null nor empty, failing with the given message. */
    public static String e(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T d(T value) {
        return g(value, "null reference");
    }

    public static String f(String value) {
        return e(value, "Given String is empty or null");
    }

    public static boolean i(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
