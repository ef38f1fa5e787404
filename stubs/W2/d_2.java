// Stand-in for the short compiled name of Kotlin's Continuation.
package W2;

public interface d_2 extends coroutines.Continuation {
}
