/*
 * Pairs paging fields with NonBenefitInfo; items is never null, though its inner list may be.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class NonBenefitInfoList(
    val pageNo: Int,                    //페이지번호
    val totalCount: Int,                //총레코드수
    val numOfRows: Int,                //페이지당수량
    val items: NonBenefitInfo          //목록
) : Serializable
