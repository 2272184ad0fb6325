/*
 * Registers an inquiry by turning the member key and ask form into a request that RegInquiryFlow
 * sends inside a flow wrapped by flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.inquiry.RegInqueryReq
import com.zalrinex.garnevan.model.ui.common.form.AskForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * - 문의하기
 */
fun InquiryRepository.regInquery(key : MemKey, form : AskForm) = flow<Result<Unit>>{
    // The request is built on each collection, not when regInquery is called.
    val data = RegInqueryReq.from(key, form)

    // emitAll relays every inner result in order.
    emitAll(flowOnServer(flow { RegInquiryFlow(this@regInquery, data)(this) }))

}
