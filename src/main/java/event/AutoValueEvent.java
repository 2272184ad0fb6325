/*
 * Value implementation of Event whose code is always null. It requires a payload and a priority,
 * and both equality and hashing use those two fields.
 */
package event;

import com.google.android.datatransport.Priority;

public final class AutoValueEvent<T> extends Event<T> {
    public final T payload;
    public final Priority priority;

    public AutoValueEvent(Object payload, Priority priority) {
        // The payload is checked first, so when both arguments are null the exception names the
        // payload.
        if (payload != null) {
            this.payload = (T) payload;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public Integer code() {
        return null;
    }

    @Override
    public T payload() {
        return this.payload;
    }

    @Override
    public Priority priority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            // Any Event can equal this one, but only when its code is null and its payload and
            // priority are equal to these.
            if (event.code() != null || !this.payload.equals(event.payload()) || !this.priority.equals(event.priority())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the payload and then the priority with the multiplier 1000003. It uses the same
        // fields as equals, so equal events get equal hashes.
        return ((0xd5009d89 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return "Event{code=" + ((Object) null) + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
