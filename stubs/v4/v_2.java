// Stand-in for the short compiled name of kotlinx.coroutines.CoroutineScope.
package v4;

public interface v_2 extends kotlinx.CoroutineScope {
}
