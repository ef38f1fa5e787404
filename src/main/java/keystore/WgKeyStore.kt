package keystore

import android.content.Context
import android.content.SharedPreferences

/**
 * Where the device's WireGuard private key is kept ("wg_private_key").
 */
class WgKeyStore(context: Context) {
    /**
     * MODE_PRIVATE keeps the file to this app. The tests read the key from "wg_keys".
     */
    val prefs: SharedPreferences = context.getSharedPreferences("wg_keys", Context.MODE_PRIVATE)
}
