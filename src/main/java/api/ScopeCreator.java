/*
 * Rebuilds a Scope from a Parcel by walking field headers up to an end position: field 1 gives the
 * int, field 2 the string, and any other header goes to n.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b7.b_2.o(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00080002 selects field 2.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    b7.b_2.n(parcel, readInt);
                } else {
                    str = b7.b_2.d(parcel, readInt);
                }
            } else {
                i = b7.b_2.k(parcel, readInt);
            }
        }
        b7.b_2.h(parcel, end);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
