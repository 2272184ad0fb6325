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

    static {
        int serverType = EnumOrdinals.ordinal(3);
        boolean testServer = true;
        if (serverType != 0 && serverType != 1) {
            if (serverType == 2) {
                testServer = false;
            } else {
                throw new com.naver.maps.map.a_2(1);
            }
        }
        isTestServer = testServer;
        baseUrl = getBaseUrl();
        int serverType2 = EnumOrdinals.ordinal(3);
        boolean debugBuild = false;
        if (serverType2 != 0) {
            if (serverType2 != 1 && serverType2 != 2) {
                throw new com.naver.maps.map.a_2(1);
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
                throw new com.naver.maps.map.a_2(1);
            }
            return "https://staging.portal.example";
        }
        return "http://192.168.0.101:9080";
    }
}
