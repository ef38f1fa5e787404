// Stand-in for androidx.activity's ActivityResult (not served here).
package e

class ActivityResult(@JvmField val resultCode: Int)
