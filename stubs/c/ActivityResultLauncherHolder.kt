// Stand-in for activity-compose's ActivityResultLauncherHolder (not served here): launcher is null until it is registered.
package c

import e.ActivityResultLauncher

class ActivityResultLauncherHolder {
    @JvmField var launcher: ActivityResultLauncher? = null
}
