/*
 * Keeps a keyed map of image entries and a folder prefix for image assets, both tied to the View
 * that hosts a drawable callback, and stores decoded bitmaps into those entries. The constructor
 * normalises the folder and chooses the map and Context; putBitmap then writes under a lock shared
 * by every instance.
 */
package app.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.task.k_2;

public final class ImageAssetManager {

    /**
     * The lock is static, so bitmap writes from all instances are serialised on one monitor.
     */
    public static final Object lock = new Object();
    public final Map<String, k_2> images;
    public x1.b_2 delegate;
    public String imageFolder;
    public final Context context;

    public ImageAssetManager(final Drawable.Callback callback, final String imageFolder,
                             final x1.b_2 delegate, final Map<String, k_2> images) {
        this.imageFolder = imageFolder;
        // A null or empty folder is left as it is; otherwise one trailing slash is added, so
        // "images" becomes "images/" while "images/" is unchanged.
        if (!TextUtils.isEmpty(this.imageFolder)) {
            final char lastChar = this.imageFolder.charAt(this.imageFolder.length() - 1);
            if (lastChar != '/') {
                this.imageFolder = StringBuilders.appendWithChar(new StringBuilder(), this.imageFolder, '/');
            }
        }

        // Without a View there is no Context, so the supplied map and delegate are ignored: images
        // becomes a new empty map and delegate stays null.
        if (!(callback instanceof View)) {
            j2.c_2.b("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap<>();
            this.context = null;
            return;
        }

        this.context = ((View) callback).getContext();
        // The caller's map instance is kept rather than copied, so entries the caller adds later
        // are seen here.
        this.images = images;
        this.delegate = delegate;
    }

    /**
     * The key must already map to an entry in images, since that entry's field d is assigned
     * directly; the same bitmap is returned.
     */
    public final Bitmap putBitmap(final String key, final Bitmap bitmap) {
        synchronized (lock) {
            images.get(key).d = bitmap;
        }
        return bitmap;
    }

}
