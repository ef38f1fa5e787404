package app.signin

/**
 * Runs a frame body once the next frame is due.
 */
class FrameClock {
    /**
     * Each call builds a new NanoTimeDelay for the task and suspends until it returns.
     */
    suspend fun withFrame(task: FrameTask) {
        NanoTimeDelay(task).invoke()
    }
}
