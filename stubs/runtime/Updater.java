// Stand-in for Compose's Updater (not served here): applies a setter to the node being built.
package runtime;

import node.NodeUpdater;

public final class Updater {
    public static void set(ComposerImpl composer, NodeUpdater updater, Object value) {
        updater.update(composer.currentNode(), value);
    }
}
