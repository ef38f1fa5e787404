// Stand-in for Compose's snapshot MutableState (not served here): the one state class the
// runtime creates. A read in composition is recorded on the scope that reads it; a write that changes
// the value tells the recomposer (the ResourceOwner of the composition that read it).
package runtime

import app.signin.ResourceOwner

class SnapshotMutableStateImpl(initial: Any?) : MutableState<Any?> {
    private var owner: ResourceOwner? = null

    override var value: Any? = initial
        get() {
            ComposerImpl.current?.let { composer ->
                owner = composer.composition.owner
                composer.recordRead(this)
            }
            return field
        }
        set(newValue) {
            if (field != newValue) {
                field = newValue
                owner?.stateWritten(this)
            }
        }
}
