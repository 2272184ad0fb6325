package caring

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment
import kotlinx.coroutines.flow.Flow

/** 화면에 보여 줄 [메시지][MessageUI]를 관찰합니다. */
suspend fun observeMessage(flow: Flow<MessageUI>, fragment: CarIngFragment) {
    // Suspends until the flow completes or the calling coroutine is cancelled, passing each
    // message through MessageCollector.
    flow.collect(MessageCollector(fragment))
}
