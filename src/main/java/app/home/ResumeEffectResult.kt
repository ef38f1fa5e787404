package app.home

/**
 * What the resume effect gives back: nothing is undone when the screen pauses.
 */
class ResumeEffectResult
