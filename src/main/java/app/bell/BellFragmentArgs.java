/*
 * Holds the memType navigation argument for the bell screen and reads it from a Bundle. The
 * no-argument constructor and fromBundle, when the key is absent, both fall back to
 * MemType.PROTECTOR. equals and hashCode depend only on memType.
 */
package app.bell;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalrinex.garnevan.model.ui.common.member.MemType;

import java.io.Serializable;

public final class BellFragmentArgs implements androidx.navigation.NavArgs {
    public final MemType memType;

    public BellFragmentArgs() {
        this(MemType.PROTECTOR);
    }

    public BellFragmentArgs(MemType memType2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memType2, "memType");
        this.memType = memType2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BellFragmentArgs)) {
            return false;
        }
        return this.memType == ((BellFragmentArgs) obj).memType;
    }

    @Override
    public final int hashCode() {
        return this.memType.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("BellFragmentArgs(memType=").append(this.memType).append(')').toString();
    }

    public static final BellFragmentArgs fromBundle(Bundle $this$fromBundle) {
        MemType memType2;
        if (BundleArgsKt.containsArgument($this$fromBundle, "bundle", BellFragmentArgs.class, "memType")) {
            // Guards the read below, because a Bundle can only return a MemType value if that type
            // is Parcelable or Serializable. Java enums are always Serializable, so an enum type
            // passes this check.
            if (!Parcelable.class.isAssignableFrom(MemType.class) && !Serializable.class.isAssignableFrom(MemType.class)) {
                throw new UnsupportedOperationException(MemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            memType2 = (MemType) $this$fromBundle.get("memType");
            // A key that is present but holds null is rejected. By contrast, a missing key gives
            // the PROTECTOR default.
            if (memType2 == null) {
                throw new IllegalArgumentException("Argument \"memType\" is marked as non-null but was passed a null value.");
            }
        } else {
            memType2 = MemType.PROTECTOR;
        }
        return new BellFragmentArgs(memType2);
    }
}
