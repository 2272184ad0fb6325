// Stand-in for the Kakao SDK's com.kakao.sdk.common.model.ClientError and ClientErrorCause (the
// Kakao SDK is not served here): the error the stand-in's calls answer with.
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, TokenNotFound }

class ClientError(val reason: ClientErrorCause, msg: String = reason.name) : RuntimeException(msg)
