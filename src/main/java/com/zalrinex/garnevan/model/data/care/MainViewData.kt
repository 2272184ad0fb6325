/*
 * Bundles five typed lists into one Serializable value; writing it out serializes every list and
 * element too.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class MainViewData(
  val mainBnList : List<MainViewDataMainBn>,
  val mainPopupList : List<MainViewDataPopup>,
  val mainList : List<MainViewDataMain>,
  val notifyList : List<MainViewDataNotify>,
  val faqList : List<MainViewDataFaq>
) : Serializable
