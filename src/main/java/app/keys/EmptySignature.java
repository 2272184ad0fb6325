/*
 * Glide Key that adds nothing to the disk-cache digest. Equality is by identity, so the shared
 * INSTANCE is the one to reuse.
 */
package app.keys;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Adds nothing to the digest.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
