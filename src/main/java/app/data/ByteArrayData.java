/*
 * Wraps a byte array as a Glide Resource whose size is the array length; recycle does nothing, so
 * the array stays with whoever passed it in.
 */
package app.data;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayData implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.bytes;
    }

}
