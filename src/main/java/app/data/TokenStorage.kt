package app.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the JWT under "jwt_token" in the "auth" preferences; callers read and write prefs directly.
 */
class TokenStorage(context: Context) {
    /**
     * MODE_PRIVATE keeps the file to this app; each instance opens it once.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
}
