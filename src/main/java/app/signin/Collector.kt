package app.signin

/**
 * Takes each value a collected flow gives.
 */
fun interface Collector<T> {
    /**
     * The value can be null, because AuthFlow passes the flow's Any? items through unchanged.
     */
    fun emit(value: T?)
}
