package app.registry;

import app.transcode.IdentityTranscoder;

import key.LookupKey;

import collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import engine.DecodePath;
import engine.LoadPath;

public final class ComponentRegistry {
    public final ArrayMap<LookupKey, LoadPath<?, ?, ?>> loaders = new ArrayMap<>();
    public final AtomicReference<LookupKey> currentKey = new AtomicReference<>();
    /**
     * Shared fallback path with no decoders: one decode path holding an empty decoder list and an
     * identity transcoder, all typed as Object.
     */
    public static final LoadPath<?, ?, ?> emptyPath;

    static {
        List decODEPATHS = Collections.emptyList();
        IdentityTranscoder<Object> transcoder = new IdentityTranscoder();
        DecodePath decodePath = new DecodePath(Object.class, Object.class, Object.class, decODEPATHS, transcoder, null);
        emptyPath = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }
}
