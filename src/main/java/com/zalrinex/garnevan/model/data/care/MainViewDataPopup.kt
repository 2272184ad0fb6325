package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

//팝업 Api
data class MainViewDataPopup(
    val title : String,
    val imgPath : String,
    val url : String,
    val urlType : Int) : Serializable
