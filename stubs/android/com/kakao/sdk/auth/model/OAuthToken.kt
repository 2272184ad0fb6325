// Stand-in for the Kakao SDK's com.kakao.sdk.auth.model.OAuthToken (not served here): the token a
// Kakao login returns, with the members the app reads.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(val accessTokenExpiresAt: Date, val refreshTokenExpiresAt: Date?)
