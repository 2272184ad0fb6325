package app.transcode;

import n2.i_2;

import p2.x_2;

/**
 * Converts a resource of type Z into one of type R under the given options.
 */
public interface Transcoder<Z, R> {
    x_2<R> transcode(final x_2<Z> resource, final i_2 options);
}
