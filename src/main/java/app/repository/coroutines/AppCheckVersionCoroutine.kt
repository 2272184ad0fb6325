/*
 * Wraps the version string in a check request and re-emits the flow from append(request), passed
 * through flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.app.CheckVersionReq
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun AppRepository.checkVersionFlow(version: String) = flow {
    val request = CheckVersionReq.from(ver = version)
    emitAll(append(request).flowOnServer())
}
