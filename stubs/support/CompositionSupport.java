// Stand-in for Compose's composite-key-hash update (not served here): remembers the hash and sets it on the node.
package support;

import node.NodeUpdater;
import runtime.ComposerImpl;

public final class CompositionSupport {
    public static void updateCompositeKeyHash(int compositeKeyHash, ComposerImpl composer, int hash, NodeUpdater setter) {
        composer.updateRememberedValue(compositeKeyHash);
        setter.update(composer.currentNode(), hash);
    }
}
