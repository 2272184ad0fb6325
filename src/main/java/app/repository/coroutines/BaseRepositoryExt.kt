/*
 * Extension shortcuts that route flows and responses through one shared private BaseRepository
 * instance. Code outside a repository subclass can therefore use its mappings, and all three calls
 * share that single object.
 */
package app.repository.coroutines

import app.base.BaseRepository
import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow

/** BaseRepository's mappings as the repositories write them on the flow or response. */
private object Repositories : BaseRepository()

fun <T> Flow<T>.flowOnServer(): Flow<T> = Repositories.flowOnServer(this)

fun <T> Response<T>.toResult(): Result<T> = Repositories.toResult(this)

fun Response<*>.toUnitResult(): Result<Unit> = Repositories.toUnitResult(this)
