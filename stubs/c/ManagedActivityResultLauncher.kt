// Stand-in for activity-compose's ManagedActivityResultLauncher (not served here): holder holds the launcher while it is registered.
package c

class ManagedActivityResultLauncher {
    @JvmField val holder = ActivityResultLauncherHolder()
}
