// Stand-in for Compose foundation's row measure policy (not served here): marks a node as a row.
package layout

class RowMeasurePolicy
