/*
 * Deferred step whose d() passes the context and the next attempt number to uploader.d.a, then
 * returns null.
 */
package app.transport.scheduling;

import f6.s_2;

public final class RetryUploadAction implements o6.b_2.a_2 {
    public final int attempt;
    public final s_2 context;
    public final Uploader uploader;

    public RetryUploadAction(Uploader uploader, s_2 context, int attempt) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final Object d() {
        // For example, attempt 2 is passed on as 3.
        this.uploader.d.a(this.context, this.attempt + 1);
        return null;
    }
}
