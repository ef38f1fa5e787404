/*
 * Drives the app end to end through a Phone, which takes one text command at a time and renders
 * the current screen as text. Each test gets a new Phone in open, which close shuts. The run
 * helper feeds commands in order and fails on the first one that gives a non-null result, then
 * returns the screen. Assertions look for fragments of that text and, for the tunnel, check the
 * WireGuard backend's running config and the private preference files the app writes.
 */
package app

import android.content.Context
import com.wireguard.android.backend.GoBackend
import device.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the app, run as a person runs them: through MainActivity on the phone. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private lateinit var phone: Phone

    @Before
    fun open() {
        phone = Phone()
    }

    @After
    fun close() {
        phone.close()
    }

    private fun run(vararg lines: String): String {
        // A null result is success; anything else fails the test with the command itself as the
        // message.
        for (line in lines) assertNull(line, phone.run(line))
        return phone.screen()
    }

    /**
     * Sign up is tapped twice, once before and once after the fields are typed; password and
     * confirmation match, so this is the path that succeeds.
     */
    private fun signUp(email: String = "ann@example.com") = run(
        "tap Sign up", "type Email: $email", "type Password: secret1", "type Confirm password: secret1", "tap Sign up",
    )

    /**
     * Opens the same private preference files the app writes ("auth", "wg_keys") through the
     * phone's current activity.
     */
    private fun prefs(name: String) = phone.activity().getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun startShowsLoginWithTheButtonDisabledUntilBothFieldsAreFilled() {
        val screen = phone.screen()
        for (line in listOf("Email: []", "Password: []", "[ Log in ] (disabled)", "or", "[ Continue with Google ]", "[ No account? Sign up ]")) {
            assertTrue(screen, screen.contains(line))
        }
        // Email alone keeps the button disabled, and a one-character password is enough to enable
        // it, so no length rule applies here.
        assertTrue(run("type Email: ann@example.com").contains("[ Log in ] (disabled)"))
        assertFalse(run("type Password: x").contains("(disabled)"))
    }

    @Test
    fun signUpLandsOnHomeAndATakenEmailOrOtherConfirmationShowsTheError() {
        assertTrue(signUp().contains("Signed in: the tunnel is ready"))
        assertNotNull(prefs("auth").getString("jwt_token", null))
        // Log out is tapped twice: the first tap opens the confirmation dialog, and the second
        // confirms it.
        run("tap Log out", "tap Log out", "tap Sign up", "type Email: ann@example.com", "type Password: secret1")
        assertTrue(run("type Confirm password: other", "tap Sign up").contains("» Password confirmation doesn't match Password"))
        // The wait lets the earlier error clear, as the wrong-password test checks, and the same
        // email then fails because the first signUp registered it.
        assertTrue(run("wait", "type Confirm password: secret1", "tap Sign up").contains("» Email has already been taken"))
    }

    @Test
    fun loginShowsAWrongPasswordOnceAndTheRightOneOpensHomeAlsoAfterARestart() {
        signUp()
        run("tap Log out", "tap Log out", "type Email: ann@example.com", "type Password: wrong")
        val wrong = run("tap Log in")
        // Splitting on the message gives one more piece than it has occurrences, so size minus one
        // counts them; here that must be exactly 1.
        assertEquals(1, wrong.split("Invalid email or password.").size - 1)
        assertFalse(run("wait").contains("Invalid email"))
        assertTrue(run("type Password: secret1", "tap Log in").contains("Server: [🇺🇸 New York]"))
        // The token saved at login outlives a restart, so home opens again instead of login.
        assertTrue(run("restart").contains("Server: [🇺🇸 New York]"))
    }

    @Test
    fun googleSignInNeedsAnAccountOnTheDevice() {
        val none = run("tap Continue with Google")
        assertTrue(none.contains("» No Google account available on this device"))
        // The button must still follow the error, either ending a line or as the very last line of
        // the screen.
        assertTrue(none.contains("[ Continue with Google ]\n") || none.endsWith("[ Continue with Google ]"))
        assertTrue(run("add-google-account gail@gmail.com", "tap Continue with Google").contains("Signed in"))
        run("tap Log out", "tap Log out", "tap Sign up")
        assertTrue(run("tap Continue with Google").contains("Signed in"))
    }

    @Test
    fun serversLoadOnResumeAndAFailedLoadIsRetried() {
        assertTrue(signUp().contains("Server: [🇺🇸 New York]"))
        assertTrue(run("tap New York").contains("│ [ 🇺🇦 Kyiv ]\n│ [ 🌐 Frankfurt ]"))
        run("tap Kyiv", "network off")
        val failed = run("restart")
        // After a restart with the network off, the list is empty and the error shows; after
        // Retry, New York, not the earlier Kyiv, is selected again.
        assertTrue(failed, failed.contains("No servers loaded") && failed.contains("» Failed to connect"))
        assertTrue(run("network on", "tap Retry").contains("Server: [🇺🇸 New York]"))
    }

    @Test
    fun pickingAServerAndConnectingWithNoneSelected() {
        signUp()
        assertTrue(run("tap New York", "tap Frankfurt").contains("Server: [🌐 Frankfurt]"))
        // No servers load after this restart, so nothing is selected and Connect opens the
        // choose-a-server dialog along with the error.
        run("network off", "restart", "wait")
        val prompt = run("tap Connect")
        assertTrue(prompt, prompt.contains("» Choose a server first") && prompt.contains("┌ dialog\n│ Choose a server"))
    }

    @Test
    fun connectAsksPermissionAndBringsTheTunnelUpWithTheSession() {
        signUp()
        assertTrue(run("tap Connect", "vpn cancel").contains("Disconnected"))
        assertNull(GoBackend.getRunningConfig())
        val up = run("tap Connect", "vpn ok")
        assertTrue(up, up.contains("Connected\n[ Disconnect ]\nTunnel: 🇺🇸 New York"))
        val config = GoBackend.getRunningConfig()
        // The peer endpoint is the selected server's host and port, the interface address is a
        // single /32 host, and the key in use is the one stored in wg_keys.
        assertEquals("us-ny.example.net:51820", config.peers[0].endpoint)
        assertTrue(config.`interface`.addresses[0].endsWith("/32"))
        val stored = prefs("wg_keys").getString("wg_private_key", null)
        assertEquals(stored, config.`interface`.keyPair.privateKey.toBase64())
    }

    @Test
    fun aSessionTheParserRejectsShowsTheErrorAndStaysDisconnected() {
        signUp()
        // This sets an endpoint without a port, so building the config fails, its message reaches
        // the screen and the backend runs nothing.
        val screen = run("server-endpoint 1 nohost", "tap Connect", "vpn ok")
        assertTrue(screen, screen.contains("Disconnected") && screen.contains("» Invalid endpoint \"nohost\": no port"))
        assertNull(GoBackend.getRunningConfig())
    }

    @Test
    fun disconnectTakesTheTunnelDown() {
        signUp()
        run("tap Connect", "vpn ok")
        assertTrue(run("tap Disconnect").contains("Disconnected\n[ Connect ]"))
        assertNull(GoBackend.getRunningConfig())
    }

    @Test
    fun logoutAsksFirstThenStopsTheTunnelAndForgetsTheToken() {
        signUp()
        run("tap Connect", "vpn ok")
        assertTrue(run("tap Log out").contains("Log out of your account?"))
        // Tapping Settings while the dialog is up closes it without logging out, which is why two
        // more taps are needed below.
        assertFalse(run("tap Settings").contains("┌ dialog"))
        assertTrue(run("tap Log out", "tap Log out").contains("[ No account? Sign up ]"))
        assertNull(GoBackend.getRunningConfig())
        assertNull(prefs("auth").getString("jwt_token", null))
        assertTrue(run("restart").contains("[ Log in ] (disabled)"))
    }

    @Test
    fun theKeyPairIsMadeOnceAndReusedAfterARestart() {
        signUp()
        run("tap Connect", "vpn ok", "tap Disconnect")
        val stored = prefs("wg_keys").getString("wg_private_key", null)
        assertNotNull(stored)
        // After restart one tap on Connect brings the tunnel up without a permission step, and the
        // key both in use and stored is unchanged.
        run("restart", "tap Connect")
        assertEquals(stored, GoBackend.getRunningConfig().`interface`.keyPair.privateKey.toBase64())
        assertEquals(stored, prefs("wg_keys").getString("wg_private_key", null))
    }
}
