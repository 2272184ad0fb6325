/*
 * Deferred step whose d() first hands the stored events to the uploader's c through S, and then
 * passes the context and a due time to c.u.
 */
package app.transport.scheduling;

import f6.s_2;

public final class PersistAndScheduleAction implements o6.b_2.a_2 {
    public final long delayMillis;
    public final Iterable persistedEvents;
    public final s_2 transportContext;
    public final Uploader uploader;

    public PersistAndScheduleAction(Uploader uploader, Iterable iterable, s_2 transportContext, long delayMillis) {
        this.uploader = uploader;
        this.persistedEvents = iterable;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object d() {
        this.uploader.c.S(this.persistedEvents);
        // The due time is uploader.g.a() plus delayMillis: for example, 1000 plus 500 gives 1500.
        // d() always returns null.
        this.uploader.c.u(this.transportContext, this.uploader.g.a() + this.delayMillis);
        return null;
    }
}
