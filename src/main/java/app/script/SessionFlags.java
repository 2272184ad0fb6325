/*
 * Reads a session-related boolean flag created from the flag content URI.
 */
package app.script;

import android.net.Uri;

public final class SessionFlags implements SessionFlag {
    public static final Flag CHECK_ON_RESET_AND_ENABLE;

    static {
        // Three flags are created, each defaulting to true, but only the reset-and-enable flag is
        // kept and read. init does nothing.
        Uri uri = FlagUris.contentUri();
        FlagFactory flagFactory = new FlagFactory(uri, false, true);
        CHECK_ON_RESET_AND_ENABLE = (Flag) flagFactory.createBoolean("measurement.client.sessions.check_on_reset_and_enable2", true);
        flagFactory.createBoolean("measurement.client.sessions.check_on_startup", true);
        flagFactory.createBoolean("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean checkOnResetAndEnable() {
        return (Boolean) CHECK_ON_RESET_AND_ENABLE.getValue();
    }

    @Override
    public final void init() {
    }
}
