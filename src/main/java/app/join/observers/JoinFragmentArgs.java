/*
 * Typed navigation arguments for the join screen: the social login type and its id. fromBundle
 * reads them from a Bundle and rejects a missing snsType key, a null snsType or a missing snsId
 * key, while snsId itself may be null. equals, hashCode and toString compare and print both
 * fields.
 */
package app.join.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class JoinFragmentArgs implements NavArgs {
    public final SnsType snsType;
    public final String snsId;

    public static final JoinFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the bundle can rebuild the stored SnsType value.
        bundle.setClassLoader(JoinFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("snsType")) {
            throw new IllegalArgumentException("Required argument \"snsType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SnsType.class) || Serializable.class.isAssignableFrom(SnsType.class)) {
            SnsType snsType = (SnsType)bundle.get("snsType");
            if (snsType == null) {
                throw new IllegalArgumentException("Argument \"snsType\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("snsId")) {
                throw new IllegalArgumentException("Required argument \"snsId\" is missing and does not have an android:defaultValue");
            } else {
                return new JoinFragmentArgs(snsType, bundle.getString("snsId"));
            }
        } else {
            throw new UnsupportedOperationException(SnsType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public JoinFragmentArgs(SnsType snsType, String snsId) {
        this.snsType = snsType;
        this.snsId = snsId;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof JoinFragmentArgs)) {
            return false;
        } else {
            JoinFragmentArgs other = (JoinFragmentArgs)obj;
            // Enum values are compared by identity, and snsId with a null-aware equality check, so
            // two null ids count as equal.
            if (this.snsType != other.snsType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.snsId, other.snsId);
            }
        }
    }


    public int hashCode()
    {
        int result = this.snsType.hashCode();
        // A null id adds 0. For example, with snsType hash 7 and id hash 5, the result is 7 * 31 +
        // 5 = 222.
        result = result * 31 + (this.snsId == null ? 0 : this.snsId.hashCode());
        return result;
    }


    public String toString()
    {
        return "JoinFragmentArgs(snsType=" + this.snsType + ", snsId=" + this.snsId +
               ')';
    }
}
