package app.repository.coroutines

import af.a0_2
import af.b_2
import app.api2.MemberApi
import app.base.BaseRepository
import app.prefs.AppPrefs
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.member.BlockMemberListData
import com.zalrinex.garnevan.model.data.member.LoginReq
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListReq
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData
import com.zalrinex.garnevan.model.data.member.MemberUseMdListData
import com.zalrinex.garnevan.model.data.member.RgEstimateListData
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Note that the property named api holds the AppPrefs and localStore holds the MemberApi; every
 * call below goes through api.
 */
class MemberRepository(
    val api: AppPrefs,
    val localStore: MemberApi,
) : BaseRepository() {

    /**
     * The flow emits exactly one value, the token as read at collection time, which may be null.
     */
    fun readSavedToken(): Flow<String?> = b_2 {
        emit(api.server.readToken())
    }

    // Runs the login request on the server and handles each result it emits.
    fun requestLogin(req: LoginReq) = a0_2(
        flowOnServer(flow {
            emit(api.server.fetchLogin(req))
        }),
    ) {
        // One LoopError is built from each login result's errorCode and errorMsg, and the same
        // instance goes to main, cache and json in that order.
        LoopError(it.errorCode, it.errorMsg).apply {
            requestApp(api.main, this)
            requestApp(api.cache, this)
            requestApp(api.json, this)
        }
    }

    /**
     * Cold flow: the paging request is built only when collected, so each collection sends a fresh
     * server call.
     */
    fun blockMemberList(memKey: MemKey, pageNo: Int, pageCount: Int): Flow<Result<BlockMemberListData>> = flow {
        val req = MemberPagingReq.from(memKey, pageNo, pageCount)
        emitAll(
            flowOnServer(flow {
                emit(api.json.getBlockMemberList(req))
            }),
        )
    }

    /**
     * Same paging pattern as the block list, with memberCode added to pick whose reviews are
     * listed.
     */
    fun medicMemberdetailReviewList(memKey: MemKey, pageNo: Int, pageCount: Int, memberCode: Int): Flow<Result<MedicMemberdetailReviewListData>> = flow {
        val req = MedicMemberdetailReviewListReq.from(memKey, pageNo, pageCount, memberCode)
        emitAll(
            flowOnServer(flow {
                emit(api.json.getMedicMemberdetailReviewList(req))
            }),
        )
    }

    /**
     * Shares MemberPagingReq with the block, used-item and estimate lists; only the endpoint
     * differs.
     */
    fun memberRunCareList(memKey: MemKey, pageNo: Int, pageCount: Int): Flow<Result<MemberRunCareListData>> = flow {
        val req = MemberPagingReq.from(memKey, pageNo, pageCount)
        emitAll(
            flowOnServer(flow {
                emit(api.json.getMemberRunCareList(req))
            }),
        )
    }

    fun memberUseMdList(memKey: MemKey, pageNo: Int, pageCount: Int): Flow<Result<MemberUseMdListData>> = flow {
        val req = MemberPagingReq.from(memKey, pageNo, pageCount)
        emitAll(
            flowOnServer(flow {
                emit(api.json.getMemberUseMdList(req))
            }),
        )
    }

    /**
     * pageNo and pageCount pass through unchanged, so any range checks happen inside
     * MemberPagingReq.from or on the server.
     */
    fun rgEstimateList(memKey: MemKey, pageNo: Int, pageCount: Int): Flow<Result<RgEstimateListData>> = flow {
        val req = MemberPagingReq.from(memKey, pageNo, pageCount)
        emitAll(
            flowOnServer(flow {
                emit(api.json.getRgEstimateList(req))
            }),
        )
    }
}
