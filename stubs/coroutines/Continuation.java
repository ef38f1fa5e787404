// Stand-in for the compiled name of Kotlin's Continuation: the same kotlin.coroutines.Continuation.
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
