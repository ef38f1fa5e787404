// Stand-in for lifecycle-compose's LifecycleResumeEffectScope (not served here).
package q1

/**
 * Empty here; lifecycle-compose's scope holds the lifecycle owner and offers onPauseOrDispose.
 */
class LifecycleResumeEffectScope
