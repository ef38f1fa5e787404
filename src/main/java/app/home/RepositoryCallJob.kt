package app.home

import B.ConfigRepository

/**
 * Thin wrapper; any failure from applyConfig propagates to the caller.
 */
internal suspend fun ConfigRepository.repositoryCallJob(url: String) {
    applyConfig(url)
}
