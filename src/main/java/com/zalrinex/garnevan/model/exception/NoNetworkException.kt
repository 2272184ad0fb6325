/*
 * IOException that signals no network and has a fixed message.
 */
package com.zalrinex.garnevan.model.exception

import java.io.IOException

class NoNetworkException : IOException() {
    override val message: String
        get() = "NoNetworkException"
}
