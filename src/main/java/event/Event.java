/*
 * AutoValue-annotated event with a nullable Integer code, a payload and a Priority.
 */
package event;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();
}
