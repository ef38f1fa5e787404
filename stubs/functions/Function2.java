// Stand-in for the compiled name of Kotlin's Function2: hands on to kotlin.jvm.functions.Function2.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
