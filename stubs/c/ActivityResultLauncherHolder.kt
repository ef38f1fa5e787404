// Stand-in for activity-compose's ActivityResultLauncherHolder (not served here): a is null until the launcher is registered.
package c

class ActivityResultLauncherHolder {
    @JvmField var a: e.e_2? = null
}
