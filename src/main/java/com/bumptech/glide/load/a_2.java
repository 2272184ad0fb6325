package com.bumptech.glide.load;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import w2.x_2;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final q2.b_2 b;

    public a_2(ParcelFileDescriptorRewinder rewinder, q2.b_2 byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    /**
     * Each call opens a new stream over the descriptor from a.a(), so every parser gets its own
     * read and nothing is shared between calls.
     */
    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        x_2 wrapped = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = a.a();
            wrapped = new x_2(
                    new FileInputStream(parcelFileDescriptor.getFileDescriptor()), b);
            return parser.getType(wrapped);
        } finally {
            // A failed close is ignored so it cannot replace the parser's result or exception.
            try {
                if (wrapped != null) {
                    wrapped.close();
                }
            } catch (IOException e) {
                // Ignored
            }
            // Runs on every path, after the close, including when getType throws.
            a.a();
        }
    }
}
