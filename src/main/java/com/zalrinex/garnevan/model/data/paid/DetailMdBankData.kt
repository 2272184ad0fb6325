/*
 * Holds a bank name, holder and account number as plain Strings, with no validation or formatting
 * applied here.
 */
package com.zalrinex.garnevan.model.data.paid

import java.io.Serializable

data class DetailMdBankData(
    /**
     * 은행 이름.
     */
    val bankName: String,
    /**
     * 예금주.
     */
    val bankHolder: String,
    /**
     * 계좌 번호.
     */
    val bankNumber: String
) : Serializable
