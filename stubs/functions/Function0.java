// Stand-in for the compiled name of Kotlin's Function0: hands on to kotlin.jvm.functions.Function0.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
