/*
 * Detects an image's type from a rewindable file descriptor, one header parser at a time. Each
 * call rewinds the descriptor, reads it through a buffered stream backed by the array pool, and
 * rewinds again when done, so the next parser starts at the beginning. c_2.e drives it, calling a
 * once per parser until one answers.
 */
package com.bumptech.glide.load;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    /**
     * Each call opens a new stream over the descriptor from a.rewindAndGet(), so every parser gets its own
     * read and nothing is shared between calls.
     */
    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream wrapped = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = a.rewindAndGet();
            wrapped = new RecyclableBufferedInputStream(
                    new FileInputStream(parcelFileDescriptor.getFileDescriptor()), b);
            return parser.getType(wrapped);
        } finally {
            try {
                if (wrapped != null) {
                    wrapped.close();
                }
            } catch (IOException e) {
                // Ignored
            }
            // This sits in finally, so it runs whether the parser returned or threw. The
            // descriptor is left at its start for the next parser or whatever reads the file
            // afterwards.
            a.rewindAndGet();
        }
    }
}
