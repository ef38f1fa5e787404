// Stand-in for Compose foundation's RowScopeInstance (not served here): the one scope buttons pass.
package layout

object RowScopeInstance : RowScope()
