// Stand-in for the compiled name of Kotlin's StringsKt: hands on to kotlin.text.StringsKt.
package strings;

public final class StringsKt {
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
