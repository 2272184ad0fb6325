@file:JvmName("FlowCatch")

package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [Flow.catch] for the Java step classes, which can't name `catch`; [handler] is their
 * (collector, throwable, continuation) suspend lambda.
 */
@Suppress("UNCHECKED_CAST")
fun <T> catchFlow(flow: Flow<T>, handler: Function3<*, *, *, *>): Flow<T> =
    flow.catch(handler as suspend FlowCollector<T>.(Throwable) -> Unit)
