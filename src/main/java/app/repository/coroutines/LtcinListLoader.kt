/*
 * Packs the member key, coordinates, region, care code and paging values into one search request.
 * It then forwards the results of a flow, wrapped by flowOnServer, that runs LtcinListFetch.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.ltcinstt.SearchReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Result<*>>.LtcinListLoader(
    memberKey: MemKey,
    latitude: String,
    longitude: String,
    region: String,
    careCd: String,
    pageNo: Int,
    pageSize: Int,
    repository: LtcinRepository
) {
    // The arguments are passed positionally, in the same order as this function's parameters.
    val request = SearchReq.from(
        memberKey,
        latitude,
        longitude,
        region,
        careCd,
        pageNo,
        pageSize
    )

    // The value returned by LtcinListFetch is invoked with the inner flow's collector.
    emitAll(repository.flowOnServer(flow<Result<*>> { LtcinListFetch(repository, request)(this) }))
}
