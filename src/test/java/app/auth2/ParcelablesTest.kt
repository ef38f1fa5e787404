/*
 * Round-trips the auth2 value classes through a Parcel and checks what their constructors refuse.
 * roundTrip writes the sentinels 7 and 8 around the value and starts reading at offset 4, just
 * past the first int. A creator that reads more or fewer bytes than writeToParcel wrote is then
 * caught by the trailing 8.
 */
package app.auth2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelablesTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        parcel.writeInt(7)
        value.writeToParcel(parcel, 0)
        parcel.writeInt(8)
        parcel.setDataPosition(4)
        val read = creator.createFromParcel(parcel)
        assertEquals(8, parcel.readInt())
        parcel.recycle()
        return read
    }

    @Test
    fun eachComesBackEqualThroughItsCreator() {
        val credentials = AccountCredentials("  acct-1 ", "token")
        // The padded identifier comes back equal to the plain one, so the surrounding spaces are
        // dropped.
        assertEquals(AccountCredentials("acct-1", "token"), roundTrip(credentials, AccountCredentials.CREATOR))
        val profile = UserProfile("id-9", "Ann", "ann@example.com", null, Uri.parse("https://example.com/a.png"), "code", "email profile", "Bearer", null)
        assertEquals(profile, roundTrip(profile, UserProfile.CREATOR))
        assertNotEquals(profile, UserProfile("id-9", "Ann", "other@example.com", null, null, "code", "email profile", "Bearer", null))
        assertEquals(Guest(), Guest())
        assertEquals(SignedOut(), SignedOut())
        // Both directions are checked, as equals may differ by receiver.
        assertNotEquals(Guest() as Any, SignedOut() as Any)
        assertNotEquals(SignedOut() as Any, Guest() as Any)
    }

    @Test
    fun theChecksRefuseMissingInput() {
        // A null identifier gives NullPointerException and a blank one IllegalArgumentException,
        // each with its own message.
        assertEquals("Account identifier cannot be null", assertThrows(NullPointerException::class.java) { AccountCredentials(null, "t") }.message)
        assertEquals("Account identifier cannot be empty", assertThrows(IllegalArgumentException::class.java) { AccountCredentials("   ", "t") }.message)
        assertThrows(NullPointerException::class.java) { AccountCredentials("a", null) }
        assertThrows(IllegalArgumentException::class.java) { UserProfile("", null, null, null, null, null, null, null, null) }
    }
}
