/*
 * Holds homepage, parking and transport details; only the homepage may be null.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class InsttEtcDetailItem(
    val hmpgAddr: String?, //홈페이지주소
    val pkngEquip: String, //주차장여부
    val tfMth: String //교통편
) : Serializable
