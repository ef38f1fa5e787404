// Stand-in for Compose foundation's FillElement (not served here): a fill-size modifier.
package androidx.compose.foundation.layout

import ui.Modifier

class FillElement : Modifier
