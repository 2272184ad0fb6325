/*
 * Wraps member-related server calls as cold Flows of Result values. Each list method builds its
 * request from the member key and paging values, runs the api call inside the flowOnServer wrapper
 * inherited from BaseRepository, and converts the response with toResult. Nothing runs until a
 * flow is collected, and collecting twice calls the server twice. Login also passes each result to
 * LoginContinuation before it goes downstream, and the saved token comes from prefs.
 */
package app.repository.coroutines

import app.api2.MemberApi
import app.base.BaseRepository
import app.prefs.AppPrefs
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.member.BlockMemberListData
import com.zalrinex.garnevan.model.data.member.LoginData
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
import kotlinx.coroutines.flow.onEach

/**
 * prefs holds the AppPrefs and api the MemberApi; every server call below goes through api.
 */
class MemberRepository(
    val prefs: AppPrefs,
    val api: MemberApi,
) : BaseRepository() {

    /**
     * This is a cold flow, so prefs.fcmToken is read when the flow is collected, not when this
     * method is called; each collection sees the currently stored value, which may be null.
     */
    fun readSavedToken(): Flow<String?> = flow {
        emit(prefs.fcmToken)
    }

    /** The push token as the login flows read it. */
    fun getPushToken(): Flow<String?> = readSavedToken()

    // Runs the login request on the server; a success stores the SNS type and the member.
    @Suppress("UNCHECKED_CAST")
    fun requestLogin(req: LoginReq): Flow<Result<LoginData>> =
        flowOnServer(flow {
            // Emits one value per collection: the converted login response.
            emit(api.login(req).toResult())
        }).onEach(LoginContinuation(this, req, null) as suspend (Result<LoginData>) -> Unit)

    /**
     * Returns the same flow as requestLogin, so the LoginContinuation step runs here too.
     */
    fun loginFlowFetch(req: LoginReq): Flow<Result<LoginData>> = requestLogin(req)

    fun blockMemberList(memKey: MemKey, pageNo: Int, pageCount: Int): Flow<Result<BlockMemberListData>> = flow {
        // The request is built inside the outer flow, so it is created only on collection and
        // rebuilt on every collection; pageNo and pageCount are passed as given.
        val req = MemberPagingReq.from(memKey, pageNo, pageCount)
        emitAll(
            flowOnServer(flow {
                emit(api.listBlockedMembers(req).toResult())
            }),
        )
    }

    fun medicMemberdetailReviewList(memKey: MemKey, pageNo: Int, pageCount: Int, memberCode: Int): Flow<Result<MedicMemberdetailReviewListData>> = flow {
        // Follows the same pattern as blockMemberList, with memberCode added to the request.
        val req = MedicMemberdetailReviewListReq.from(memKey, pageNo, pageCount, memberCode)
        emitAll(
            flowOnServer(flow {
                emit(api.listMedicMemberReviews(req).toResult())
            }),
        )
    }

    fun memberRunCareList(memKey: MemKey, pageNo: Int, pageCount: Int): Flow<Result<MemberRunCareListData>> = flow {
        // Collecting this flow again repeats the server call, because no result is cached here.
        val req = MemberPagingReq.from(memKey, pageNo, pageCount)
        emitAll(
            flowOnServer(flow {
                emit(api.listMemberRunCares(req).toResult())
            }),
        )
    }

    fun memberUseMdList(memKey: MemKey, pageNo: Int, pageCount: Int): Flow<Result<MemberUseMdListData>> = flow {
        val req = MemberPagingReq.from(memKey, pageNo, pageCount)
        emitAll(
            flowOnServer(flow {
                emit(api.listMemberUsedMedics(req).toResult())
            }),
        )
    }

    fun rgEstimateList(memKey: MemKey, pageNo: Int, pageCount: Int): Flow<Result<RgEstimateListData>> = flow {
        val req = MemberPagingReq.from(memKey, pageNo, pageCount)
        emitAll(
            flowOnServer(flow {
                emit(api.listEstimates(req).toResult())
            }),
        )
    }
}
