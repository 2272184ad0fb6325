package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

//메인배너 Api
data class MainViewDataMainBn(
    val title : String,
    val imgPath : String,
    val url : String) : Serializable
