// Stand-in for the Naver login SDK's com.navercorp.nid.oauth.NidOAuthErrorCode (not served here):
// the error codes the stand-in reports.
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode(val code: String, val description: String) {
    NONE("", ""),
    CLIENT_USER_CANCEL("user_cancel", "사용자가 로그인을 취소했습니다."),
    NO_ACCESS_TOKEN("no_access_token", "로그인되어 있지 않습니다.")
}
