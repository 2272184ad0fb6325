/*
 * Runs the version check as a cold flow: append hands this repository and the request to
 * CheckVersionFlow, which writes into that flow's collector each time the flow is collected.
 */
package app.repository.coroutines

import app.api2.MemberService
import app.base.BaseRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.app.CheckVersionData
import com.zalrinex.garnevan.model.data.app.CheckVersionReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppRepository(
    @JvmField val service: MemberService,
) : BaseRepository() {

    /** The version check for the request, as one Result. */
    @Suppress("UNCHECKED_CAST")
    fun append(request: CheckVersionReq): Flow<Result<CheckVersionData>> =
        flow<Result<*>> { CheckVersionFlow(this@AppRepository, request)(this) } as Flow<Result<CheckVersionData>>
}
