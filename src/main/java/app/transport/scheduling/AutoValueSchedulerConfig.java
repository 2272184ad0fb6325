/*
 * Holds a clock and a map of settings keyed by d_2, and supplies them through SchedulerConfig's
 * accessors a() and c(). Equality, hashing and the text form are all built from these two values,
 * so two configs match whenever their clocks and maps match.
 */
package app.transport.scheduling;

import event.d_2;

import java.util.Map;
import java.util.Objects;

public final class AutoValueSchedulerConfig extends SchedulerConfig {
    public final p6.a_2 clock;
    public final Map<d_2, SchedulerConfig.a_2> values;

    /**
     * A null clock or map throws NullPointerException with the given message. The map is stored as
     * passed, so later changes to it show up in c(), equals and hashCode.
     */
    public AutoValueSchedulerConfig(p6.a_2 clock, Map<d_2, SchedulerConfig.a_2> map) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(map, "Null values");
        this.values = map;
    }

    @Override
    public p6.a_2 a() {
        return this.clock;
    }

    @Override
    public Map<d_2, SchedulerConfig.a_2> c() {
        return this.values;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any SchedulerConfig through its accessors, not only against this class.
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            return this.clock.equals(schedulerConfig.a()) && this.values.equals(schedulerConfig.c());
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.values.hashCode() ^ ((this.clock.hashCode() ^ 1000003) * 1000003);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}
