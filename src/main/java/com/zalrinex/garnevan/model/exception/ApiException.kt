/*
 * Exception that carries a server result code, which toString puts ahead of the default text.
 */
package com.zalrinex.garnevan.model.exception

/**
 * API形式でサーバサイドの処理が失敗した場合の例外
 */
class ApiException constructor(val resultCode: Int) :
    Exception() {
    override fun toString(): String {
        return "Caused by: $resultCode\n${super.toString()}"
    }
}
