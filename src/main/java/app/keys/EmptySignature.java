package app.keys;

import java.security.MessageDigest;

import n2.f_2;

/**
 * Key that contributes no bytes, so two empty signatures always hash alike; use the shared
 * INSTANCE.
 */
public final class EmptySignature implements f_2 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void b(MessageDigest messageDigest) {
        // Adds nothing to the digest.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
