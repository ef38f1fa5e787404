// Stand-in for the short compiled name of kotlinx.coroutines' BuildersKt: p is launch.
package v4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class w_2 {
    public static Job p(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.BuildersKt.launch(scope, context, start, block, defaults);
    }
}
