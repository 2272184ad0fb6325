/*
 * Turns a bitmap resource into a resource holding its compressed bytes, always as JPEG at quality
 * 100, the values fixed by the no-argument constructor.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(final Resource<Bitmap> resource, final Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The bytes are fully written to memory before recycle() is called on the source resource.
        resource.get().compress(format, quality, os);
        // Once released here, the input resource must not be read again by the caller.
        resource.recycle();
        // The result wraps a copy of the stream's buffer, so it does not depend on the released
        // bitmap.
        return new BytesResource(os.toByteArray());
    }
}
