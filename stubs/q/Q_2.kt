// Stand-in for the short compiled name of Compose foundation's RowScope: the one scope buttons pass.
package q

import layout.RowScope

object Q_2 : RowScope()
