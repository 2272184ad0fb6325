/*
 * Serializable entry pairing an integer faqNo with its title text.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class MainViewDataFaq(
   val faqNo : Int,
   val title : String,
):Serializable
