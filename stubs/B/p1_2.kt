// Stand-in for the short compiled name of Material 3's SnackbarHostState: the one the runtime creates.
package B

import material.SnackbarHostState

class p1_2 : SnackbarHostState()
