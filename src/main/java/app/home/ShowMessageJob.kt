package app.home

import material.SnackbarHostState

/**
 * Thin wrapper; any failure from showSnackbar propagates to the caller.
 */
internal suspend fun SnackbarHostState.showMessageJob(message: String) {
    // Suspends the caller while the message shows; the snackbar's result is dropped.
    showSnackbar(message)
}
