/*
 * Waits 16 milliseconds, then calls the block with the System.nanoTime() reading and returns its
 * result.
 */
package app.signin

class NanoTimeDelay(private val block: (Long) -> Any?) {

    suspend operator fun invoke(): Any? {
        kotlinx.coroutines.delay(16)
        return block(System.nanoTime())
    }
}
