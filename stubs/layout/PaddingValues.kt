// Stand-in for Compose foundation's PaddingValues (not served here): what a scaffold hands its content.
package layout

class PaddingValues
