/*
 * Plays a GIF one frame at a time. Each frame is decoded by a Glide bitmap request against the
 * shared GifDecoder into a DelayTarget, then held on a main-thread Handler until that frame's
 * display time. loadNextFrame advances the decoder and starts at most one request, guarded by
 * isLoadPending. onFrameReady makes the arrived frame current, notifies the callbacks, queues the
 * old frame for clearing and asks for the next one, so the loop keeps going while isStarted is
 * true. Message 1 brings a loaded frame back to onFrameReady, and message 2 clears a target.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.keys.ObjectKey;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Objects;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Util;

public final class GifFrameLoader {
    public final GifDecoder frameReader;
    public final BitmapPool bitmapPool;
    public final Handler handler;
    public final ArrayList callbacks = new ArrayList();
    /**
     * Frame now on display; when a newer frame replaces it, it is sent as message 2 to be cleared.
     */
    public DelayTarget currentFrame;
    public boolean isCleared;
    public DelayTarget loadTarget;
    /**
     * True from the start of a frame request until onFrameReady runs, so no second request
     * overlaps it.
     */
    public boolean isLoadPending;
    public int frameSize;
    /**
     * Returned to bitmapPool once the first decoded frame that has a bitmap takes its place.
     */
    public Bitmap firstFrame;
    /**
     * A frame that arrived while the loader was not started; loadNextFrame shows it before
     * decoding anything new.
     */
    public DelayTarget pendingFrame;
    public Transformation<Bitmap> transformation;
    public RequestBuilder<Bitmap> requestBuilder;
    public final RequestManager requestManager;
    public int frameHeight;
    public boolean isStarted;
    public int frameWidth;

    public interface FrameCallback {
        void onFrameReady();
    }

    public GifFrameLoader(Glide glide, GifDecoder gifDecoder, int width, int height,
                          Transformation<Bitmap> transformation, Bitmap firstFrame) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        RequestManager requestManager = Glide.with(glide.getContext());
        RequestManager bitmapRequestManager = Glide.with(glide.getContext());
        Objects.requireNonNull(bitmapRequestManager);
        RequestBuilder requestBuilder = bitmapRequestManager.asBitmap()
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).centerCrop().override(width, height).lock());
        this.requestManager = requestManager;
        // Bound to the main looper, so frame delivery and target clearing run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());

        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameReader = gifDecoder;
        // Must run after requestBuilder is assigned, because setFrameTransformation applies the
        // transformation on top of that builder.
        this.setFrameTransformation(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        if (this.isStarted && !this.isLoadPending) {
            if (this.pendingFrame != null) {
                DelayTarget temp = this.pendingFrame;
                this.pendingFrame = null;
                onFrameReady(temp);
            } else {
                this.isLoadPending = true;
                // The delay is read before advance() moves the decoder, then added to uptime: a
                // delay of 100 at uptime 5000 gives targetTime 5100.
                int delay = frameReader.getNextDelay();
                long targetTime = SystemClock.uptimeMillis() + (long) delay;
                frameReader.advance();

                loadTarget = new DelayTarget(handler, frameReader.getCurrentFrameIndex(), targetTime);

                // Every request loads the same decoder object, so a random signature gives each
                // one a distinct cache key and stops Glide from returning an earlier frame.
                ObjectKey objectKey = new ObjectKey(Math.random());
                RequestBuilder<Bitmap> frameRequest = requestBuilder.apply((RequestOptions) new RequestOptions()
                        .signature(objectKey))
                        .load(frameReader);
                frameRequest.into(loadTarget);
            }
        }
    }

    public final void onFrameReady(DelayTarget delayTarget) {
        // Cleared first so that the loadNextFrame call at the end can start the next request.
        this.isLoadPending = false;
        if (this.isCleared) {
            this.handler.obtainMessage(2, delayTarget).sendToTarget();
        } else if (!this.isStarted) {
            this.pendingFrame = delayTarget;
        } else {
            // A null resource means the load was cleared; nothing is shown, but the next frame is
            // still requested.
            if (delayTarget.resource != null) {
                Bitmap firstFrame = this.firstFrame;
                if (firstFrame != null) {
                    this.bitmapPool.put(firstFrame);
                    this.firstFrame = null;
                }

                DelayTarget previous = this.currentFrame;
                this.currentFrame = delayTarget;
                // Walks from the last callback down to index 0 (with 3 callbacks: 2, 1, 0), so a
                // callback that removes itself does not shift the ones still to be called.
                int i = this.callbacks.size();
                while (true) {
                    i--;
                    if (i < 0) {
                        break;
                    }

                    ((FrameCallback) this.callbacks.get(i)).onFrameReady();
                }

                // The old frame is cleared only after every callback has been told about the new
                // one.
                if (previous != null) {
                    this.handler.obtainMessage(2, previous).sendToTarget();
                }
            }

            this.loadNextFrame();
        }
    }

    public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
        Objects.requireNonNull(transformation, "Argument must not be null");
        this.transformation = transformation;
        Objects.requireNonNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation));
        // Byte size of the first frame; for example, a 100 by 50 ARGB_8888 bitmap gives 20000.
        this.frameSize = Util.getBitmapByteSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }

    /**
     * Receives one decoded frame, remembering the decoder frame index and the uptime at which the
     * frame should appear.
     */
    public static final class DelayTarget extends CustomTarget<Bitmap> {
        public final Handler handler;
        public final int index;
        public final long targetTime;
        public Bitmap resource;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public final void onResourceReady(Bitmap o, Transition<? super Bitmap> transition) {
            this.resource = o;
            // Delivery is held until targetTime, so a frame decoded early still waits its full
            // delay; a time already past is delivered at once.
            Message message = this.handler.obtainMessage(1, this);
            this.handler.sendMessageAtTime(message, this.targetTime);
        }

        @Override
        public final void onLoadCleared(Drawable placeholder) {
            // This null is what onFrameReady checks before it displays a frame.
            this.resource = null;
        }
    }

    public final class FrameHandlerCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                GifFrameLoader.this.onFrameReady((DelayTarget) msg.obj);
                return true;
            } else if (msg.what == 2) {
                DelayTarget target = (DelayTarget) msg.obj;
                GifFrameLoader.this.requestManager.clear(target);
                // Returning false after clearing passes the message on to the Handler's own
                // handleMessage.
                return false;
            } else {
                return false;
            }
        }
    }
}
