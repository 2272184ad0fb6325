package caring2

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

// Emits no map image when loading the bitmap fails.
class LoadErrorHandler : suspend (FlowCollector<Bitmap?>, Throwable) -> Unit {
    /**
     * Swallows the error; the flow completes after emitting null instead of rethrowing.
     */
    override suspend fun invoke(
        collector: FlowCollector<Bitmap?>,
        e: Throwable
    ) {
        collector.emit(null)
    }
}
