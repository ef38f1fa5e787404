// Stand-in for the short compiled name of activity-compose's ManagedActivityResultLauncher: e holds the launcher while it is registered.
package c

class f_2 {
    @JvmField val e = ActivityResultLauncherHolder()
}
