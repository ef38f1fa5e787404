// Stand-in for the short compiled name of Compose's ComposableLambdaImpl.
package M;

public final class a_2 extends composable.ComposableLambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
