// Stand-in for the Kakao SDK's com.kakao.sdk.user.model.User (not served here): the signed-in Kakao
// user, with the member the app reads.
package com.kakao.sdk.user.model

data class User(val id: Long?)
