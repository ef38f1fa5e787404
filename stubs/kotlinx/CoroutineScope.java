// Stand-in for the compiled name of kotlinx.coroutines.CoroutineScope.
package kotlinx;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
