// Stand-in for the compiled name of Kotlin's ResultKt: hands on to kotlin.ResultKt.
package results;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
