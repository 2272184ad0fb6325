package com.zalrinex.garnevan.model.data

/** The server's answer to every API call: `{"result": code, "data": ...}`; result 0 means success. */
data class Response<T>(val result: Int, val data: T?)
