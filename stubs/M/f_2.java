// Stand-in for the short compiled name of Compose's ComposableLambdaKt: b is rememberComposableLambda.
package M;

public final class f_2 {
    public static a_2 b(int key, Object block, runtime.ComposerImpl composer) {
        return (a_2) composable.ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
