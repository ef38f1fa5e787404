// Stand-in for the short compiled name of Play services' SafeParcelWriter (not served here). An object
// is a header (0xFFFF0000 | id, then its size) and fields, each a header (0xFFFF0000 | field id, then
// its size) and a value; a null value writes no field.
package R1;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    /** Begins an object header; returns where its data starts, for R. */
    public static int Q(Parcel parcel, int headerId) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Finishes the header begun at start by writing the size of what followed. */
    public static void R(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void N(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = Q(parcel, id);
            parcel.writeString(value);
            R(parcel, start);
        }
    }

    public static void M(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = Q(parcel, id);
            // This writes the class name before the value; Play services' SafeParcelWriter writes
            // only the value's own fields.
            parcel.writeParcelable(value, flags);
            R(parcel, start);
        }
    }
}
