/*
 * Declares the API key and member number shared by MemKey and Member.
 */
package com.zalrinex.garnevan.model.ui.common.member

interface MemKeyDef {
    val apiKey: String
    val memNo: Int
}
