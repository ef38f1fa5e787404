// Stand-in for the short compiled name of kotlinx.coroutines' ContextScope: a scope over a given context.
package A4;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements v4.v_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
