// Stand-in for Compose UI's Modifier (not served here). The text tree has no layout, so modifiers
// only pass through; onSizeChanged is the one that does something.
package ui

interface Modifier
