package app.auth2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import X1.u_2;

/**
 * The Parcelable.Creator of UserProfile (10) and AccountCredentials (11): reads back the fields by
 * the ids their writeToParcel gives them and skips any other id.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int variant;

    public SafeParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The object's header; its value is not checked.
        parcel.readInt();
        int objectEnd = fieldEnd(parcel);
        // Highest field id: 9 for UserProfile, 2 for AccountCredentials. Index 0 of fields stays
        // unused.
        int lastId = this.variant == 10 ? 9 : 2;
        Object[] fields = new Object[lastId + 1];
        while (parcel.dataPosition() < objectEnd) {
            // Only the low 16 bits are the field id.
            int id = parcel.readInt() & 0xFFFF;
            int end = fieldEnd(parcel);
            if (id >= 1 && id <= lastId) {
                // Ids 5 and 9 are parcelables, the rest strings. An id absent from the parcel
                // leaves its field null.
                fields[id] = id == 5 || id == 9 ? parcel.readParcelable(SafeParcelCreator.class.getClassLoader()) : parcel.readString();
            }
            // Jumping to the field's end skips unknown ids and any data a read left behind.
            parcel.setDataPosition(end);
        }
        // Leaves the parcel just past this object, whatever the loop consumed.
        parcel.setDataPosition(objectEnd);
        switch (this.variant) {
            case 10:
                return new UserProfile((String) fields[1], (String) fields[2], (String) fields[3], (String) fields[4], (Uri) fields[5], (String) fields[6], (String) fields[7], (String) fields[8], (u_2) fields[9]);
            default:
                return new AccountCredentials((String) fields[1], (String) fields[2]);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return this.variant == 10 ? new UserProfile[size] : new AccountCredentials[size];
    }

    /** Reads the size that follows a header and gives where that part ends. */
    private static int fieldEnd(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
