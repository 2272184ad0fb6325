/*
 * Holds twenty immutable Int values in one data class, so equals, hashCode, toString and copy
 * cover every field. Implementing Serializable lets the whole record pass through Java object
 * serialization. chrgDoc and chargeDoc are separate fields.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class StaffDetailItem(
        val recuProt_2: Int,
        val recuProt_1: Int,
        val etcPer: Int,
        val physicalMTret: Int,
        val cook: Int,
        val nurArticle: Int,
        val wrkMTret: Int,
        val chrgDoc: Int,
        val dent: Int,
        val nur: Int,
        val hdOfce: Int,
        val ofceEmp: Int,
        val nut: Int,
        val hygiPrsn: Int,
        val socWel: Int,
        val suppPrsn: Int,
        val chargeDoc: Int,
        val mgmtPrsn: Int,
        val equipLong: Int,
        val recuProtDelay: Int
) : Serializable
