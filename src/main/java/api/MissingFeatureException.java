/*
 * Unchecked exception naming a Feature that is needed but absent; the message is "Missing " plus
 * String.valueOf(feature), which gives "Missing null" for a null feature.
 */
package api;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final com.google.android.gms.common.Feature feature;

    public MissingFeatureException(com.google.android.gms.common.Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        return "Missing ".concat(valueOf);
    }
}
