/*
 * Checks the rules beneath those jobs directly. It tests server selection through a VpnViewModel
 * made by the activity, the Google ID-token fetcher against the credential client, and the
 * recomposer loop driven by hand-made compositions. Recorded acts as a composition: it keeps a
 * copy of each set it is recomposed with and counts abandon calls, and with failing set, every
 * recompose throws.
 */
package app

import app.auth.GoogleIdTokenFetcher
import app.auth.GoogleSignInCancelledException
import app.auth.GoogleSignInException
import app.home.loadServersJob
import app.signin.FrameClock
import app.signin.Releasable
import app.signin.ResourceOwner
import app.signin.ResourceReleaser
import app.vpn.tunnel.TunnelState
import credentialclient.CredentialClient
import device.Phone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64

/** The rules the jobs rest on: server selection, the Google fetcher, the recomposer loop. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aReloadKeepsAStillListedSelectionAndConnectWithoutOneDoesNothing() {
        val phone = Phone()
        try {
            listOf("tap Sign up", "type Email: a@b.c", "type Password: pw1234", "type Confirm password: pw1234", "tap Sign up")
                .forEach { phone.run(it) }
            val viewModel = phone.activity().newVpnViewModel()
            // connect runs before any load, with no server selected; it must set no error and
            // leave the tunnel disconnected.
            viewModel.connect()
            assertNull(viewModel.state.value.error)
            assertEquals(TunnelState.DISCONNECTED, viewModel.connectionStatus.value)
            // The load is called directly and waited for; the first load selects the first listed
            // server, New York.
            runBlocking { viewModel.loadServersJob() }
            assertEquals("New York", viewModel.state.value.selectedServer?.name)
            val kyiv = viewModel.state.value.servers[1]
            // Kyiv is selected by writing the mutable state; since it is still listed, the next
            // load must keep it.
            viewModel.mutableState.value = viewModel.state.value.copy(selectedServer = kyiv)
            runBlocking { viewModel.loadServersJob() }
            assertEquals(kyiv, viewModel.state.value.selectedServer)
        } finally {
            phone.close()
        }
    }

    @Test
    fun theGoogleFetcherNeedsAClientIdAnAccountAndNoDismissal() {
        CredentialClient.reset()
        fun fetch(clientId: String = "web-client") = runBlocking { GoogleIdTokenFetcher.fetchIdToken(context, clientId) }
        try {
            // A blank client ID gives IllegalArgumentException even though no account exists yet,
            // so that check comes before the account lookup.
            fetch(" ")
            fail()
        } catch (expected: IllegalArgumentException) {
        }
        try {
            fetch()
            fail()
        } catch (expected: GoogleSignInException) {
            assertEquals("No Google account available on this device", expected.message)
        }
        CredentialClient.addAccount("gail@gmail.com")
        // The token's second dot-separated part is URL-safe Base64 of a payload that must name
        // both the account and the client ID.
        val payload = String(Base64.getUrlDecoder().decode(fetch().split(".")[1]))
        assertTrue(payload, payload.contains("gail@gmail.com") && payload.contains("web-client"))
        CredentialClient.dismissNextRequest()
        try {
            // A dismissed request fails as cancelled, an exception separate from the no-account
            // one.
            fetch()
            fail()
        } catch (expected: GoogleSignInCancelledException) {
        }
    }

    private class Recorded(private val failing: Boolean = false) : Releasable {
        val seen = mutableListOf<Set<Any?>>()
        var abandoned = 0

        override fun recompose(modified: Set<Any?>): Boolean {
            if (failing) throw IllegalStateException("frame failed")
            // The set is copied so that later changes to the one passed in don't alter what was
            // recorded.
            seen += modified.toSet()
            return true
        }

        override fun abandon() {
            abandoned++
        }

        override fun complete() {}
    }

    @Test
    fun theLoopRecomposesAfterAWriteAndReleasesAllWhenAFrameFails() = runBlocking {
        val owner = ResourceOwner()
        val composition = Recorded()
        val loop = launch { ResourceReleaser.run(owner, FrameClock()) }
        owner.compose(composition)
        // Polls every 5 ms; the first frame only has to happen, and only the second one, caused by
        // the write, is checked.
        while (composition.seen.isEmpty()) delay(5)
        owner.stateWritten("count")
        while (composition.seen.size < 2) delay(5)
        assertEquals(setOf<Any?>("count"), composition.seen[1])
        // After its first frame the composition has moved out of pending into the owner's
        // compositions list.
        assertEquals(listOf<Releasable>(composition), owner.compositions)
        loop.cancel()

        // A second run on the same owner, with a failing composition queued, throws that frame's
        // exception, and the release abandons the earlier composition and drops it from the list.
        val failing = runCatching { ResourceReleaser.run(owner.also { it.compose(Recorded(true)) }, FrameClock()) }
        assertEquals("frame failed", failing.exceptionOrNull()?.message)
        assertTrue(composition.abandoned > 0)
        assertFalse(owner.compositions.contains(composition))
    }

    @Test
    fun drainPendingMovesTheEntriesOut() {
        val owner = ResourceOwner()
        val entries = listOf(Recorded(), Recorded())
        owner.pendingList += entries
        // Output starts with one entry yet ends equal to just the two pending ones, so
        // drainPending replaces the list's contents rather than appending.
        val output = mutableListOf<Releasable>(Recorded())
        ResourceReleaser.drainPending(output, owner)
        assertEquals(entries, output)
        assertTrue(owner.pendingList.isEmpty())
        // The entries are moved as the same instances, not copies.
        assertSame(entries[0], output[0])
    }
}
