// Stand-in for the short compiled name of androidx.activity's ActivityResult: g is the result code.
package e

class a_2(@JvmField val g: Int)
