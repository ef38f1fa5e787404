// Stand-in for the compiled name of Kotlin's Function3: hands on to kotlin.jvm.functions.Function3.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
