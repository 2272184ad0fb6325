/*
 * Exposes cold paged flows for care logs, job search and care lists. Each method builds a paging
 * request from the member key, hands a fetch flow to the inherited flowOnServer, and re-emits what
 * that yields. Nothing runs until a caller collects the returned flow.
 */
package app.repository.coroutines

import app.api2.CareApi
import app.base.BaseRepository
import kotlinx.coroutines.flow.emitAll
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.SelbeTraListData
import com.zalrinex.garnevan.model.data.care.JobSearchData
import com.zalrinex.garnevan.model.data.care.MedicCareListData
import com.zalrinex.garnevan.model.data.care.MedicSelbeTraListData
import com.zalrinex.garnevan.model.data.common.CarePagingReq
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The fetch helpers receive the repository itself, not api, as their first argument.
 */
class CareRepositoryImpl(val api: CareApi) : BaseRepository() {

    /** 요양일지 목록 */
    fun selbeTraList(memKey: MemKey, type: Int, page: Int, size: Int): Flow<Result<SelbeTraListData>> = flow {
        // emitAll forwards every Result from flowOnServer in order, and the outer flow completes
        // when that flow does.
        emitAll(
            flowOnServer(
                flow {
                    // The qualified this is needed because inside flow {} the bare receiver is the
                    // collector, not the repository.
                    selbeTraListFetch(
                        this@CareRepositoryImpl,
                        CarePagingReq.from(memKey, type, page, size)
                    )
                }
            )
        )
    }

    /** 일자리찾기 */
    fun jobSearch(memKey: MemKey, page: Int, size: Int): Flow<Result<JobSearchData>> = flow {
        emitAll(
            flowOnServer(
                flow {
                    // Job search passes no type, so it builds MemberPagingReq instead of
                    // CarePagingReq.
                    jobSearchFetch(
                        this@CareRepositoryImpl,
                        MemberPagingReq.from(memKey, page, size)
                    )
                }
            )
        )
    }

    /** 요양 목록 */
    fun medicCareList(memKey: MemKey, page: Int, size: Int): Flow<Result<MedicCareListData>> = flow {
        // careMedicCareList is called directly rather than inside flow {}, so the flow it returns
        // goes straight to flowOnServer once collection starts.
        emitAll(
            flowOnServer(
                careMedicCareList(
                        MemberPagingReq.from(memKey, page, size)
                )
            )
        )
    }
    /** 요양일지 목록 */
    fun medicSelbeTraList(hashKey: MemKey, noteType: Int, page: Int, pageItems: Int): Flow<Result<MedicSelbeTraListData>> = flow {
        // Mirrors selbeTraList with the same CarePagingReq and type, but yields
        // MedicSelbeTraListData.
        emitAll(
            flowOnServer(
                flow {
                    medicSelbeTraListFetch(
                        this@CareRepositoryImpl,
                        CarePagingReq.from(hashKey, noteType, page, pageItems)
                    )
                }
            )
        )
    }
}
