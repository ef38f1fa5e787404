// Stand-in for Compose UI's Alignment.Vertical (not served here).
package ui

class VerticalAlignment
