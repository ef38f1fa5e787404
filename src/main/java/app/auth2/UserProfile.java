/*
 * Carries one user's profile fields and credential as an immutable value with field-by-field
 * equality, hashing and parcel writing. Only accountId passes through r_2.f in the constructor;
 * the other eight fields are stored exactly as given. equals, hashCode and writeToParcel each walk
 * all nine fields in declaration order, so a new field has to be added to all three to keep them
 * in step.
 */
package app.auth2;

import L1.r_2;

import X1.u_2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class UserProfile extends M1.a_2 {

    public final String accountId;
    public final String displayName;
    public final String email;
    public final String idToken;
    public final Uri photoUri;
    public final String serverAuthCode;
    public final String grantedScopes;
    public final String tokenType;
    public final u_2 credential;

    public static final Parcelable.Creator<UserProfile> CREATOR = new SafeParcelCreator(10);

    public UserProfile(String accountId, String displayName, String email, String idToken, Uri photoUri, String serverAuthCode, String grantedScopes, String tokenType, u_2 credential) {
        r_2.f(accountId);
        this.accountId = accountId;
        this.displayName = displayName;
        this.email = email;
        this.idToken = idToken;
        this.photoUri = photoUri;
        this.serverAuthCode = serverAuthCode;
        this.grantedScopes = grantedScopes;
        this.tokenType = tokenType;
        this.credential = credential;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;

        return r_2.i(this.accountId, userProfile.accountId) && r_2.i(this.displayName, userProfile.displayName) && r_2.i(this.email, userProfile.email) && r_2.i(this.idToken, userProfile.idToken) && r_2.i(this.photoUri, userProfile.photoUri) && r_2.i(this.serverAuthCode, userProfile.serverAuthCode) && r_2.i(this.grantedScopes, userProfile.grantedScopes) && r_2.i(this.tokenType, userProfile.tokenType) && r_2.i(this.credential, userProfile.credential);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null element as zero, so fields left null still hash without
        // error.
        return Arrays.hashCode(new Object[]{this.accountId, this.displayName, this.email, this.idToken, this.photoUri, this.serverAuthCode, this.grantedScopes, this.tokenType, this.credential});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written under ids 1 to 9 in declaration order, and the int returned by this
        // first call is handed to the closing call.
        int headerStart = R1.a_2.Q(parcel, 20293);
        R1.a_2.N(parcel, 1, this.accountId);
        R1.a_2.N(parcel, 2, this.displayName);
        R1.a_2.N(parcel, 3, this.email);
        R1.a_2.N(parcel, 4, this.idToken);
        // The Uri and the credential go through M together with the flags argument, while the
        // seven strings go through N.
        R1.a_2.M(parcel, 5, this.photoUri, flags);
        R1.a_2.N(parcel, 6, this.serverAuthCode);
        R1.a_2.N(parcel, 7, this.grantedScopes);
        R1.a_2.N(parcel, 8, this.tokenType);
        R1.a_2.M(parcel, 9, this.credential, flags);
        R1.a_2.R(parcel, headerStart);
    }
}
