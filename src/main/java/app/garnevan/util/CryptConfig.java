/*
 * Derives the server settings once, at class initialisation, from the value of
 * EnumOrdinals.ordinal(3): 0 selects the local server, 1 the staging URL and 2 the www URL. The
 * flags and baseUrl are final statics, so every later reader sees the same choice. Any other value
 * throws IllegalStateException inside the static block, which makes the first use of this class
 * fail.
 */
package app.garnevan.util;

import enums.EnumOrdinals;

/**
 * 서버 종류에 따른 설정
 */
public final class CryptConfig {
    public static final CryptConfig INSTANCE = new CryptConfig();
    public static final boolean isTestServer;
    public static final String baseUrl;
    public static final boolean isDebugBuild;
    /** Request and response bodies are encrypted only towards the staging and production servers. */
    public static final boolean enabled = EnumOrdinals.ordinal(3) != 0;

    static {
        int serverType = EnumOrdinals.ordinal(3);
        boolean testServer = true;
        // isTestServer is true for 0 and 1, and false only for 2.
        if (serverType != 0 && serverType != 1) {
            if (serverType == 2) {
                testServer = false;
            } else {
                throw new IllegalStateException();
            }
        }
        isTestServer = testServer;
        baseUrl = getBaseUrl();
        int serverType2 = EnumOrdinals.ordinal(3);
        boolean debugBuild = false;
        // isDebugBuild is false only for 0; both 1 and 2 set it true.
        if (serverType2 != 0) {
            if (serverType2 != 1 && serverType2 != 2) {
                throw new IllegalStateException();
            }
            debugBuild = true;
        }
        isDebugBuild = debugBuild;
    }

    private static String getBaseUrl() {
        int serverType = EnumOrdinals.ordinal(3);
        if (serverType != 0) {
            if (serverType != 1) {
                if (serverType == 2) {
                    return "https://www.portal.example";
                }
                throw new IllegalStateException();
            }
            return "https://staging.portal.example";
        }
        // The local server is the one that the setting "garnevan.localServer" names, on this machine.
        return System.getProperty("garnevan.localServer", "http://127.0.0.1:9080");
    }
}
