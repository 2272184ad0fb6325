/*
 * Serializable row: careNo, name, two integer codes, and start/end dates and times kept as
 * strings.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class MainViewDataMain(
  val careNo : Int,
  val name : String,
  val careWhat : Int,
  val careKind : Int,
  val startDate : String,
  val endDate : String,
  val startCareTime : String,
  val endCareTime : String
) : Serializable
