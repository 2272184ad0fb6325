/*
 * Exposes one boolean flag, created from the flag content URI with a default of false, that tells
 * whether synthetic data mitigation is enabled.
 */
package app.script;

import android.net.Uri;

public final class SyntheticDataFlag implements SyntheticDataSetting {
    public static final Flag SYNTHETIC_DATA_MITIGATION;

    static {
        Uri uri = FlagUris.contentUri();
        SYNTHETIC_DATA_MITIGATION = (Flag) new FlagFactory(uri, false, true).createBoolean("measurement.collection.synthetic_data_mitigation", false);
    }

    @Override
    public final boolean isMitigationEnabled() {
        return ((Boolean) SYNTHETIC_DATA_MITIGATION.getValue()).booleanValue();
    }
}
