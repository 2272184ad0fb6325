/*
 * Value holder for an encoding name. Equality, hash and string form all derive from the name
 * alone, so the name must be non-null for equals and hashCode to work.
 */
package event;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EncodingName) {
            return this.name.equals(((EncodingName) obj).name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
