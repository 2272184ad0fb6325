package app.keys;

import java.security.MessageDigest;
import java.util.Objects;

import n2.f_2;

/**
 * Key wrapping one non-null object; equality and hash both come from that object alone.
 */
public final class ObjectKey implements f_2 {

    public final Object object;

    public ObjectKey(Object object) {
        // Rejects null up front so equals, hashCode and b never have to check for it.
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // Hashes only toString() in charset f_2.a, so objects that are equal but print differently
        // give different digests.
        messageDigest.update(object.toString().getBytes(f_2.a));
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) object;
            return this.object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
