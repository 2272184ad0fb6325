/*
 * Deferred step whose d() calls uploader.c.u with the context and a time offset by delayMillis. It
 * matches PersistAndScheduleAction without that class's first step.
 */
package app.transport.scheduling;

import f6.s_2;

public final class ScheduleDelayedAction implements o6.b_2.a_2 {
    public final long delayMillis;
    public final s_2 transportContext;
    public final Uploader uploader;

    public ScheduleDelayedAction(Uploader uploader, s_2 transportContext, long delayMillis) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object d() {
        // If g.a() gives 2000 and the delay is 300, u receives 2300.
        this.uploader.c.u(this.transportContext, this.uploader.g.a() + this.delayMillis);
        return null;
    }
}
