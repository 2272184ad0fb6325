package questdetail

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRecoveryLambda {

    // A failed bitmap load falls back to no bitmap instead of failing the detail load.
    internal suspend operator fun invoke(
        collector: FlowCollector<Bitmap?>,
        e: Throwable,
    ) {
        // The error is discarded; downstream sees null and cannot tell it apart from a plain
        // missing bitmap.
        collector.emit(null)
    }
}
