/*
 * Pairs a MemKey with a MemType, as in key.of(MemType.CARER).
 */
package com.zalrinex.garnevan.model.ui.common.member

fun MemKey.of(value: MemType) = Member(this, value)
