// Stand-in for the short compiled name of Compose's snapshot MutableState: the one state class the
// runtime creates. A read in composition is recorded on the scope that reads it; a write that changes
// the value tells the recomposer (the ResourceOwner of the composition that read it).
package E

import app.signin.ResourceOwner
import runtime.ComposerImpl
import runtime.MutableState

class d0_2(initial: Any?) : MutableState<Any?> {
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
