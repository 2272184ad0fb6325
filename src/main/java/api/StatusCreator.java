/*
 * Rebuilds a Status from a Parcel by reading field headers until the position reaches end, and
 * dispatches on each header's field id. Fields 1 and 1000 give the status code and the version
 * code, 2 the message, 3 a PendingIntent and 4 the detail object. Other ids go to n together with
 * their header.
 */
package api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b7.b_2.o(parcel);
        // Absent fields keep these defaults, so an empty parcel yields a Status with code 0,
        // version 0, and a null message, intent and detail. A repeated id overwrites the earlier
        // value.
        String str = null;
        PendingIntent pendingIntent = null;
        x6.b_2 statusDetail = null;
        int code = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header form the id, which is why an id as large as 1000
            // can still match.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 1000) {
                                b7.b_2.n(parcel, readInt);
                            } else {
                                versionCode = b7.b_2.k(parcel, readInt);
                            }
                        } else {
                            statusDetail = (x6.b_2) b7.b_2.c(parcel, readInt, x6.b_2.CREATOR);
                        }
                    } else {
                        pendingIntent = (PendingIntent) b7.b_2.c(parcel, readInt, PendingIntent.CREATOR);
                    }
                } else {
                    str = b7.b_2.d(parcel, readInt);
                }
                    } else {
                code = b7.b_2.k(parcel, readInt);
            }
        }
        b7.b_2.h(parcel, end);
        return new Status(versionCode, code, str, pendingIntent, statusDetail);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
