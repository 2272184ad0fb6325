/*
 * Lets Glide decode GIFs from an InputStream. handles() claims the source only when animation is
 * not disabled and the header parsers report a GIF. decode then reads the whole stream into one
 * byte array and passes it, wrapped in a ByteBuffer, to the injected ByteBuffer GIF decoder.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final ArrayPool byteArrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean handles(InputStream source, Options options) throws IOException {
        // The && short-circuits, so when animation is disabled the stream header is never read.
        boolean isGif = !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && ImageHeaderParserUtils.getType(this.parsers, source, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
        return isGif;
    }

    @Override
    public final Resource<GifDrawable> decode(InputStream inputStream, int width, int height, Options options) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(16384);
        byte[] byteBuffer;
        try {
            // Read in chunks of up to 16384 bytes; a 40000-byte stream takes three reads of data
            // (16384, 16384, 7232) before read returns -1.
            byte[] data = new byte[16384];

            int count;
            while ((count = inputStream.read(data)) != -1) {
                bytes.write(data, 0, count);
            }
            bytes.flush();
            byteBuffer = bytes.toByteArray();
        } catch (IOException e) {
            // A read failure is logged when WARN logging is enabled and not rethrown; decode then
            // returns null.
            byteBuffer = null;
            if (Log.isLoggable("StreamGifDecoder", Log.WARN))
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
        }
        Resource<GifDrawable> gifResource = null;
        if (byteBuffer != null) {
            gifResource = this.gifDecoder.decode(ByteBuffer.wrap(byteBuffer), width, height, options);
        }
        return gifResource;
    }
}
