/*
 * Asks an ordered list of header parsers, first to last, for an image's type or orientation, and
 * returns the first known answer, or -1 / ImageType.UNKNOWN when none gives one. Stream input is
 * marked once and reset after every parser so each reads the same header bytes. ByteBuffer input
 * goes straight to each parser, and descriptor input goes through the a_2 and b_2 readers, which
 * rewind the file themselves.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class c_2 {

    /**
     * 调用每个解析器并返回它们之间的图像方向。
     */
    public static int a(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }

        // Mark and reset are needed below, so a stream without them is wrapped in a buffered
        // stream whose byte arrays come from the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 * 1024 * 1024 = 5,242,880 bytes is the read limit for the mark. A parser that reads
        // past it may invalidate the mark, so that reset throws.
        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Because this is in finally, the stream is back at the mark even when a parser
                // throws, and the next parser starts at the same byte.
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public static ImageType c(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);
        int size = parsers.size();
        ImageType result;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                result = parser.getType(is);
            } finally {
                is.reset();
            }
            if (result != ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageType.UNKNOWN;
    }

    public static ImageType d(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = parsers.size();
        ImageType result;
        for (int i = 0; i < size; i++) {
            // No mark or reset is done here: each parser receives the buffer as it stands after
            // the previous parser.
            result = parsers.get(i).getType(byteBuffer);
            if (result != ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageType.UNKNOWN;
    }

    public static int b(List<ImageHeaderParser> parsers, a_2 source)
            throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The first parser whose result is not -1 wins, so list order sets priority. An empty
            // list skips the loop and yields -1.
            int orientation = ((com.bumptech.glide.load.b_2) source).a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public static ImageType e(List<ImageHeaderParser> parsers, b_2 source)
            throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType result = ((com.bumptech.glide.load.a_2) source).a(parser);
            if (result != ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageType.UNKNOWN;
    }

    // Marks a source that reads the orientation; the readers cast it to their own class.
    public interface a_2 {}

    // Marks a source that reads the image type; the readers cast it to their own class.
    public interface b_2 {}
}
