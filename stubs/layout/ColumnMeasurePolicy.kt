// Stand-in for Compose foundation's column measure policy (not served here): marks a node as a column.
package layout

class ColumnMeasurePolicy
