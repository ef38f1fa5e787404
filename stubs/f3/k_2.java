// Stand-in for the short compiled name of Kotlin's Intrinsics: f is checkNotNullParameter.
package f3;

public final class k_2 {
    public static void f(Object value, String paramName) {
        intrinsics.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
