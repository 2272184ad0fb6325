package app.care.completed

import kotlinx.coroutines.flow.FlowCollector
import android.graphics.Bitmap

/**
 * 이미지 요청 중 에러가 발생하면 null을 내보낸다
 */
internal suspend inline fun FlowCollector<Bitmap?>.LoadRecovery(cause: Throwable) {
    // Replaces a failed image request with a null bitmap, so collectFirst still yields a value and
    // the detail view loads.
    emit(null)
}
