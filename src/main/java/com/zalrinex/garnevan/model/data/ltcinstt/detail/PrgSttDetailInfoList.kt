/*
 * Same paging shape as NonBenefitInfoList, but items wraps PrgSttDetailInfoItem, whose program
 * list may be null.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class PrgSttDetailInfoList(
    val pageNo: Int,                    //페이지번호
    val totalCount: Int,                //총레코드수
    val numOfRows: Int,                //페이지당수량
    val items: PrgSttDetailInfoItem          //목록
) : Serializable
