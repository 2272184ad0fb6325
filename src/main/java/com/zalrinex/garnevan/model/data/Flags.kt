package com.zalrinex.garnevan.model.data

/** The server's Yn flags are 1 for yes, 0 for no. */
fun Int.isTrue(): Boolean = this == 1
