// Stand-in for the short compiled name of Compose UI's stringResource.
package p3;

public final class u_2 {
    public static String l(int id, runtime.ComposerImpl composer) {
        return resources.StringResources.stringResource(id, composer);
    }
}
