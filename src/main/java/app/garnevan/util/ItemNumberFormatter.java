/*
 * Builds absolute URLs by prefixing CryptConfig.baseUrl, so they follow the server chosen there;
 * the three constants are fixed when this class is first loaded.
 */
package app.garnevan.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * 서버 주소를 기준으로 한 URL 생성
 */
public final class ItemNumberFormatter {

    public static final String mobileDaumUrl = CryptConfig.baseUrl + "/mobile/daum.html";

    public static final String serviceDetailUrl = CryptConfig.baseUrl + "/mngr/appmngr/serviceDetail.do";

    public static final String privacyDetailUrl = CryptConfig.baseUrl + "/mngr/appmngr/privacyDetail.do";

    public static final String withBaseUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return CryptConfig.baseUrl + str;
    }

    public static final String withBaseUrlOrNull(String str) {
        if (str != null) {
            // Blank means whitespace only or no characters, so null and "  " both give null, while
            // "/a" gives baseUrl + "/a".
            String path = StringsKt.isBlank(str) ? null : str;
            if (path != null) {
                return CryptConfig.baseUrl + path;
            }
        }
        return null;
    }

    public static final String faqDetailUrl(int i) {
        // For 7 this gives baseUrl + "/mngr/appmngr/faqDetail.do?faqNo=7".
        return CryptConfig.baseUrl + "/mngr/appmngr/faqDetail.do?faqNo=" + i;
    }

    public static final String notifyDetailUrl(int i) {
        return CryptConfig.baseUrl + "/mngr/appmngr/notifyDetail.do?notifyNo=" + i;
    }
}
