package com.bumptech.glide.load;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import w2.x_2;

public final class b_2 implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final q2.b_2 b;

    public b_2(ParcelFileDescriptorRewinder rewinder, q2.b_2 byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    /**
     * Opens a new stream over the descriptor for each call; the same pool b goes both to the
     * wrapper and to getOrientation.
     */
    public final int a(ImageHeaderParser parser) throws IOException {
        x_2 wrapped = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = a.a();
            wrapped = new x_2(
                    new FileInputStream(parcelFileDescriptor.getFileDescriptor()), b);
            return parser.getOrientation(wrapped, b);
        } finally {
            // A failed close is ignored so it cannot replace the parser's result or exception.
            try {
                if (wrapped != null) {
                    wrapped.close();
                }
            } catch (IOException e) {
                // Ignored
            }
            // Runs on every path, after the close, including when getOrientation throws.
            a.a();
        }
    }
}
