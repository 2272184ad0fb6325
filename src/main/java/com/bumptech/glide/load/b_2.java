/*
 * Reads an image's orientation from a rewindable file descriptor for one header parser per call to
 * a. c_2.b calls it once per parser in list order until one returns a value other than -1.
 */
package com.bumptech.glide.load;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class b_2 implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public b_2(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    public final int a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream wrapped = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = a.rewindAndGet();
            wrapped = new RecyclableBufferedInputStream(
                    new FileInputStream(parcelFileDescriptor.getFileDescriptor()), b);
            return parser.getOrientation(wrapped, b);
        } finally {
            try {
                if (wrapped != null) {
                    wrapped.close();
                }
            } catch (IOException e) {
                // Ignored
            }
            // The second rewind, in finally, leaves the offset at zero whether the parser returned
            // or threw, so the next parser in c_2.b reads the same bytes from the start.
            a.rewindAndGet();
        }
    }
}
