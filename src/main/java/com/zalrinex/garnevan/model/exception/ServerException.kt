package com.zalrinex.garnevan.model.exception

/**
 * HTTPプロトコルで意図しないレスポンスが返ってきた場合の例外。
 */
class ServerException(override val cause: Throwable) : Exception()
