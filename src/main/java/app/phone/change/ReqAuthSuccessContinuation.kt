/*
 * Collects the given flow through ReqAuthSuccessCollector, so a success starts the countdown timer
 * before each result reaches this collector.
 */
package app.phone.change

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertChangePhoneNumData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<PhoneCertChangePhoneNumData>>.reqAuthSuccess(
    flow: Flow<Result<PhoneCertChangePhoneNumData>>,
    viewModel: PhoneChangeViewModel
) {
    flow.collect(ReqAuthSuccessCollector(this, viewModel))
}
