// Stand-in for the short compiled name of Compose's ComposerImpl: the composer the runtime creates.
package E;

import runtime.Composition;

public final class p_2 extends runtime.ComposerImpl {
    public p_2(Composition composition) {
        super(composition);
    }

    public boolean x() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public void Q(int key) {
        startReplaceGroup(key);
    }

    public Object G() {
        return rememberedValue();
    }

    public void a0(Object value) {
        updateRememberedValue(value);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public Object k(a1_2 local) {
        return consume(local);
    }
}
