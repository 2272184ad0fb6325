package caring

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 실패한 결과는 코드에 따라 화면을 닫기 위한 메시지를 보내거나 [ApiException]을 던집니다.
 *
 * 그 뒤 결과를 그대로 [collector]에 전달합니다.
 */
class LoadFailureCollector<T>(
    private val collector: FlowCollector<Result<T>>,
    private val viewModel: CarIngViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value is Result.Failure) {
            when (value.code) {
                // Codes 150 and 906 share one close message; 907 gets another.
                150, 906 -> {
                    viewModel.closeEvent.emit(R.string.msg_qst_none2)
                }
                907 -> {
                    viewModel.closeEvent.emit(R.string.msg_qst_none3)
                }
                else -> throw ApiException(value.code)
            }
        }

        // Reached only for successes and for failure codes 150, 906 or 907; any other failure code
        // throws first, so the collector never sees it.
        collector.emit(value)
    }

}
