/*
 * Routes a Drawable resource by its runtime class. A BitmapDrawable's bitmap goes through w2.d_2.e
 * with the stored q2.c_2 and then to the target transcoder, an a3.c_2 goes unchanged to the
 * fallback, and anything else yields null. The three fields are untyped so that the second
 * constructor can reuse them for other data.
 */
package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

import n2.i_2;
import p2.x_2;

public final class DrawableTranscoder implements Transcoder {

    /**
     * Holds the q2.c_2 passed as bitmapPool, or the classifier descriptor when the second
     * constructor is used.
     */
    public final Object source;
    public final Object target;
    public final Transcoder fallback;

    public DrawableTranscoder(final q2.c_2 bitmapPool,
                              final Transcoder target, final Transcoder fallback) {
        this.source = bitmapPool;
        this.target = target;
        this.fallback = fallback;
    }

    // Same three fields, here holding a classifier descriptor, its arguments and an outer entry.
    public DrawableTranscoder(final yc.i_2 classifierDescriptor, final List arguments, final DrawableTranscoder fallback) {
        this.source = classifierDescriptor;
        this.target = arguments;
        this.fallback = fallback;
    }

    @Override
    public final x_2 transcode(final x_2 resource, final i_2 options) {
        final Drawable drawable = (Drawable) resource.get();

        if (drawable instanceof BitmapDrawable) {
            // The target transcoder receives the drawable's bitmap rather than the drawable, after
            // it passes through w2.d_2.e with source.
            return ((Transcoder) target).transcode(w2.d_2.e(((BitmapDrawable) drawable).getBitmap(),
                    (q2.c_2) source), options);
        } else if (drawable instanceof a3.c_2) {
            // The fallback receives the original resource, not an unwrapped one.
            return fallback.transcode(resource, options);
        }

        // No other Drawable type has a route, so the caller receives null.
        return null;
    }
}
