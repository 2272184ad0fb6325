/*
 * Holds a map from class-combination keys to Glide LoadPath objects, a single atomically swapped
 * key slot, and one static LoadPath built once at class load. That static path has Object in all
 * three type slots, a single DecodePath with no decoders, and a unit transcoder.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public final class ComponentRegistry {
    /**
     * MultiClassKey compares the classes it holds, so equal class combinations share one entry.
     * ArrayMap is not synchronized, so concurrent use needs outside locking.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loaders = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
    public static final LoadPath<?, ?, ?> emptyPath;

    static {
        // An empty decoder list means the one DecodePath below can decode nothing.
        List decODEPATHS = Collections.emptyList();
        ResourceTranscoder<Object, Object> transcoder = UnitTranscoder.get();
        DecodePath decodePath = new DecodePath(Object.class, Object.class, Object.class, decODEPATHS, transcoder, null);
        // Using Object in every slot lets a single shared instance be typed as LoadPath<?, ?, ?>
        // and wrap exactly one DecodePath.
        emptyPath = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }
}
