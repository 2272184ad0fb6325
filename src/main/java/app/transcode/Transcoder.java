/*
 * Narrows Glide's ResourceTranscoder to a typed transcode(Resource, Options) method that the
 * transcoders in this package implement.
 */
package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public interface Transcoder<Z, R> extends ResourceTranscoder<Z, R> {
    Resource<R> transcode(final Resource<Z> resource, final Options options);
}
