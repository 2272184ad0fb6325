package caring

import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment
import kotlinx.coroutines.flow.Flow

/** [FlowCollector][kotlinx.coroutines.flow.FlowCollector]를 통해 토스트로 보여 줄 메시지를 받고 화면을 닫습니다. */
suspend fun observeBack(flow: Flow<Int>, fragment: CarIngFragment) {
    // Each emitted string resource closes the screen, so only the first emission normally has any
    // effect.
    flow.collect(BackPressCollector(fragment))
}
