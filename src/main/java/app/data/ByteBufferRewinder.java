/*
 * Lets Glide reread a ByteBuffer from its start. The nested Factory builds a rewinder for any
 * ByteBuffer, and each rewindAndGet resets position to 0 and hands back that same buffer, so its
 * readers share one buffer.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    @SuppressWarnings("rawtypes")
    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Object rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public final void cleanup() {
    }

    public static final class Factory implements DataRewinder.Factory {

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataRewinder build(Object data) {
            return new ByteBufferRewinder((ByteBuffer)data);
        }
    }

}
