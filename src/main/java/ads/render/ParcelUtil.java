/*
 * Static helpers for reading incoming binder arguments: one reads an optional parcelable, the
 * other checks that no bytes are left unread.
 */
package ads.render;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads binder call arguments. */
public final class ParcelUtil {
    // A leading 0 stands for null, anything else for a value that follows.
    public static Object readParcelable(Parcel data, Parcelable.Creator creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    public static void enforceNoData(Parcel data) {
        // dataAvail counts the bytes between the read position and the end of the parcel, so any
        // argument left unread makes this throw.
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
