// Stand-in for the Modifier companion (not served here): the empty modifier.
package ui

object ModifierCompanion : Modifier
