// Stand-in for the compiled name of Kotlin's Function1: hands on to kotlin.jvm.functions.Function1.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
