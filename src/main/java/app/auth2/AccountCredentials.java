/*
 * Holds an account id and a server token as an immutable value that compares, hashes and writes to
 * a parcel using both fields. The constructor runs the raw id, then the trimmed id, through two
 * r_2 calls that carry messages, and runs the token through a third, before storing them.
 */
package app.auth2;

import L1.r_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountCredentials extends M1.a_2 {

    public final String accountId;
    public final String serverToken;

    public static final Parcelable.Creator<AccountCredentials> CREATOR = new SafeParcelCreator(11);

    public AccountCredentials(String accountId, String serverToken) {
        r_2.g(accountId, "Account identifier cannot be null");
        // The trimmed form is the one stored, so ids that differ only in surrounding spaces
        // compare equal.
        String trimmed = accountId.trim();
        r_2.e(trimmed, "Account identifier cannot be empty");
        this.accountId = trimmed;
        r_2.d(serverToken);
        this.serverToken = serverToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountCredentials)) {
            return false;
        }
        AccountCredentials accountCredentials = (AccountCredentials) obj;

        return r_2.i(this.accountId, accountCredentials.accountId) && r_2.i(this.serverToken, accountCredentials.serverToken);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal objects always get equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.accountId, this.serverToken});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = R1.a_2.Q(parcel, 20293);
        R1.a_2.N(parcel, 1, this.accountId);
        R1.a_2.N(parcel, 2, this.serverToken);
        R1.a_2.R(parcel, headerStart);
    }
}
