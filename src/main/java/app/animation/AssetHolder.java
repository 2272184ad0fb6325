/*
 * Holds font lookup state (an m_2 cache, two maps and a default ".ttf" extension) together with
 * the AssetManager of the View that hosts the drawable callback.
 */
package app.animation;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.m_2;

import java.util.HashMap;

public final class AssetHolder {

    public final m_2 fontCache = new m_2();
    public final HashMap fonts = new HashMap();
    public final HashMap glyphMap = new HashMap();
    public String fontExtension = ".ttf";
    public final AssetManager assets;

    public AssetHolder(Drawable.Callback callback) {
        // Only a View callback supplies a Context to read assets from, so any other callback, null
        // included, leaves assets null once the message has gone to j2.c_2.b.
        if (!(callback instanceof View)) {
            j2.c_2.b("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        assets = ((View) callback).getContext().getAssets();
    }
}
