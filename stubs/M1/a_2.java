// Stand-in for the short compiled name of Play services' AbstractSafeParcelable (not served here).
package M1;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
