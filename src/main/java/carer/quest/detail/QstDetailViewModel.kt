/*
 * Loads one job request's details into a single state flow and exposes that state to the UI as
 * LiveData projections and one-shot event flows. Construction triggers loadDetail, which moves the
 * state through load, then view, gone or tryError. The view step also fetches a static map bitmap
 * for the location before building the care info. Error states feed the messages flow, and the map
 * bitmap kept in state is recycled when the view model is cleared.
 */
package carer.quest.detail

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.NaverStaticMapRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import com.zalrinex.garnevan.model.data.Result
import app.repository.coroutines.jobSearchDetailFlowCoroutine
import app.ask.onFailure
import app.ask.onSuccess
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.care.JobSearchDetailData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.carer.quest.QstDetailState
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import logging.Logger

class QstDetailViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val questNo: Int,
    @JvmField val careRepository: CareRepositoryImpl,
    private val naverOpenRepository: NaverStaticMapRepository,
) : BaseViewModel() {
    /**
     * Every asLiveData projection below runs in this context, and each one only pushes a new value
     * when its mapped field actually changes.
     */
    private val liveDataContext = scope

    @JvmField
    val state: MutableStateFlow<QstDetailState> = MutableStateFlow(QstDetailState.init())

    // (careNo, estNo) of the estimate screen to open
    @JvmField
    val loadEvents: MutableSharedFlow<Pair<Int, Int?>> = MutableSharedFlow()

    val loadEventFlow: SharedFlow<Pair<Int, Int?>> = loadEvents.asSharedFlow()

    /**
     * Carries string resource ids from the failure branches of loadDetail. With the default
     * MutableSharedFlow settings there is no replay or buffer, so an id emitted while nobody
     * collects is dropped.
     */
    private val messageEvents: MutableSharedFlow<Int> = MutableSharedFlow()

    val messageFlow: SharedFlow<Int> = messageEvents.asSharedFlow()

    // the protector's phone number to dial
    @JvmField
    val closeEvents: MutableSharedFlow<String> = MutableSharedFlow()

    val closeFlow: SharedFlow<String> = closeEvents.asSharedFlow()

    // 의뢰자 정보
    val protectorInfo: LiveData<ProtectorInfo?> = state.map { it.protectorInfo }.distinctUntilChanged().asLiveData(liveDataContext)

    // 의뢰 정보
    val careInfo: LiveData<CareInfo?> = state.map { it.careInfo }.distinctUntilChanged().asLiveData(liveDataContext)

    // 환자 정보
    val patientInfo: LiveData<PatientInfo?> = state.map { it.patientInfo }.distinctUntilChanged().asLiveData(liveDataContext)

    // 정보 누락 여부
    val infoMissing: LiveData<Boolean> = state.map { it.protectorInfo == null || it.careInfo == null || it.patientInfo == null }.distinctUntilChanged().asLiveData(liveDataContext)

    // 견적서 작성 여부
    val hasEstNo: LiveData<Boolean> = state.map { it.estNo?.takeIf { estNo -> estNo > 0 } != null }.distinctUntilChanged().asLiveData(liveDataContext)

    // 거래종료 여부
    val careEnded: LiveData<Boolean> = state.map { it.careEnded }.distinctUntilChanged().asLiveData(liveDataContext)

    // 로딩바 표시 여부
    val loading: LiveData<Boolean> = state.map { it is QstDetailState.Loading }.distinctUntilChanged().asLiveData(liveDataContext)

    // 메시지 - 에러
    val messages: SharedFlow<MessageUI> =
        state.filterIsInstance<QstDetailState.Error>()
            .onEach {
                // The state is passed through catchError as soon as an Error is seen, while the
                // message below is still built from that captured Error instance.
                state.value = state.value.catchError()
            }
            .map {
                // With SharingStarted.Lazily and no replay, the upstream starts only with the
                // first subscriber, and errors raised before then are not turned into messages.
                MessageUI.from(it.throwable)
            }.shareIn(viewModelScope, SharingStarted.Lazily)

    init {
        // Runs the first load at construction; calling loadDetail again starts another request in
        // viewModelScope.
        loadDetail()
    }

    /**
     * The flow builder passes its own collector to the repository call, and the result is cast to
     * the detail data type so that onSuccess receives a JobSearchDetailData.
     */
    fun loadDetail() {
        // The repository's detail call (CareReq → jobSearchDetail.do) lives in jobSearchDetailFlowCoroutine.
        @Suppress("UNCHECKED_CAST")
        (flow<Result<*>> { careRepository.jobSearchDetailFlowCoroutine(memKey, questNo, this) } as Flow<Result<JobSearchDetailData>>)
            .onStart {
                // Switches to the loading state before the request starts, so the loading LiveData
                // turns true.
                state.value = state.value.load()
            }.onSuccess { data: JobSearchDetailData -> // 의뢰/의뢰자/환자 정보 처리
                state.value = state.value.view(
                    data.estimateNo,
                    data.careEnded,
                    ProtectorInfo.from(data),
                    // 지도 이미지를 못 받으면 null
                    CareInfo.from(data, naverOpenRepository.fetchStaticMap(data.xdVal, data.ydVal).map<Bitmap, Bitmap?> { it }.catch { emit(null) }.first()),
                    PatientInfo.from(data)
                )
            }.onFailure { // 의뢰 상태 따라 처리
                // Known codes mark the request as gone and emit one message: for example, 906
                // gives msg_qst_none2. Any other code, such as 500, is rethrown as ApiException
                // and reaches the catch below.
                when (it) {
                    900, 901, 150, 151 -> {
                        state.value = state.value.gone()
                        messageEvents.emit(R.string.msg_qst_none)
                    }

                    906 -> {
                        state.value = state.value.gone()
                        messageEvents.emit(R.string.msg_qst_none2)
                    }

                    907 -> {
                        state.value = state.value.gone()
                        messageEvents.emit(R.string.msg_qst_none3)
                    }

                    else -> throw ApiException(it)
                }
            }.catch {
                Logger.e(it, "jobSearchDetail")
                // The throwable is stored through tryError, and an Error state reaching the
                // messages flow is turned into a MessageUI.
                state.value = state.value.tryError(it) // 에러 처리
            }.launchIn(viewModelScope)
    }

    // 뷰모델 소멸
    override fun onCleared() {
        // Frees the map bitmap's pixels, so that bitmap must not be drawn after the view model is
        // cleared.
        state.value.careInfo?.bitmap?.recycle()
    }

    /**
     * Returns the current snapshot without subscribing to later changes.
     */
    fun getState(): QstDetailState = state.value

}
