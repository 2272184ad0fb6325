package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import n2.i_2;
import p2.x_2;

public final class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * Always JPEG at quality 100, the highest setting.
     */
    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final x_2<byte[]> transcode(final x_2<Bitmap> resource, final i_2 options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The bytes are fully written to memory before d() is called on the source resource.
        resource.get().compress(format, quality, os);
        resource.d();
        return new x2.b_2(os.toByteArray());
    }
}
