/*
 * Lets an API key string build a MemKey, as in key.of(memNo).
 */
package com.zalrinex.garnevan.model.ui.common.member

fun String.of(value: Int) = MemKey(this, value)
