/*
 * Failure extends Result<Nothing>, so with the out variance it fits every Result<T>.
 */
package com.zalrinex.garnevan.model.data

/** A Response turned into success (its data) or failure (its result code). */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val code: Int) : Result<Nothing>()
}
