package questdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.quest.detail.QstDetailState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.CrgvrRqstDetailFlow2
import app.repository.coroutines.NaverStaticMapRepository
import app.repository.coroutines.delCareReqCoroutine
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.CrgvrRqstDetailData
import logging.Logger.logError

// A care request detail as the repository delivers it.
private typealias CrgvrRqstDetail = Result<CrgvrRqstDetailData>

/**
 * 케어내역 상세 화면 뷰 모델
 */
class QstDetailViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val questIndex: Int,
    @JvmField val careRepository: CareRepositoryImpl,
    @JvmField val naverOpenRepository: NaverStaticMapRepository
) : BaseViewModel() {
    /**
     * 케어내역 상태
     */
    @JvmField
    val state = MutableStateFlow(QstDetailState.init())

    /**
     * View 이벤트
     */
    @JvmField
    val events = MutableSharedFlow<Int>()

    /**
     * View 이벤트 Flow
     */
    val eventFlow = events.asSharedFlow()

    /**
     * 나의 내역 여부
     */
    val isMy: LiveData<Boolean> = state
        .map { it.isMy }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * 간호내역
     */
    val careInfo: LiveData<CareInfo?> = state
        .map { it.careInfo }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * 피보호자 정보
     */
    val patientInfo: LiveData<PatientInfo?> = state
        .map { it.patientInfo }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * 간호내역 및 피보호자 정보 누락 여부
     */
    val missingInfo: LiveData<Boolean> = state
        .map { (it.careInfo == null) || (it.patientInfo == null) }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * 메시지 UI
     */
    val messages: SharedFlow<MessageUI>

    /**
     * 로딩 화면 표시 여부
     */
    val isLoading: LiveData<Boolean>

    init {
        // On receiving an Error state, the state is replaced through catchError() right away, so
        // each error is reported once and the next load is not blocked by a stale error.
        fun errorFlow(state: MutableStateFlow<QstDetailState>): Flow<QstDetailState.Error> {
            return state
                .filterIsInstance<QstDetailState.Error>()
                .onEach {
                    // 오류 상태 수신 시 상태 갱신
                    state.value = state.value.catchError()
                }
        }

        fun messageFlow(errorFlow: Flow<QstDetailState.Error>): Flow<MessageUI> {
            return errorFlow
                .map {
                    MessageUI.from(it.throwable)
                }
        }

        // Shared eagerly so the error collector starts with the view model; error states emitted
        // before the screen subscribes still pass through catchError(), though no subscriber
        // receives their message.
        this.messages = messageFlow(errorFlow(state))
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly
            )

        // True only while the state is Loading; any later state, success or Error, hides the
        // loading screen.
        fun whileLoadingFlow(state: StateFlow<QstDetailState>): Flow<Boolean> {
            return state.map { (it is QstDetailState.Loading) }
        }

        this.isLoading = whileLoadingFlow(state)
            .distinctUntilChanged()
            .asLiveData(coroutineContext)

        // Cold flow: the repository is called only when the chain is collected by launchIn below,
        // once per collection.
        fun crgvrRqstDetailFlow(): Flow<CrgvrRqstDetail> {
            return flow {
                CrgvrRqstDetailFlow2(memKey, questIndex, careRepository)(this)
            }
        }

        fun loadStartFlow(crgvrRqstDetail: Flow<CrgvrRqstDetail>): Flow<CrgvrRqstDetail> {
            return crgvrRqstDetail
                .onStart {
                    // 로딩 상태로 변경
                    state.update { state -> state.load() }
                }
        }

        // A Success shows the care info (with its map image, or none if the map request fails)
        // and the patient info; every result goes on to the next step.
        fun loadSuccessFlow(crgvrRqstDetail: Flow<CrgvrRqstDetail>): Flow<CrgvrRqstDetail> {
            return flow {
                LoadSuccessLambda(crgvrRqstDetail, this@QstDetailViewModel)(this)
            }
        }

        // A Failure with a known code shows its message and ends the screen; other codes throw.
        fun loadFailureFlow(crgvrRqstDetail: Flow<CrgvrRqstDetail>): Flow<CrgvrRqstDetail> {
            return flow {
                LoadFailureLambda(crgvrRqstDetail, this@QstDetailViewModel)(this)
            }
        }

        // Placed last so that it catches failures from the repository call and the state updates
        // alike; without it an exception would go uncaught in viewModelScope.
        fun loadErrorFlow(crgvrRqstDetail: Flow<CrgvrRqstDetail>): Flow<CrgvrRqstDetail> {
            return crgvrRqstDetail
                .catch {
                    logError(it, "crgvrRqstDetail")
                    state.update { state -> state.tryError(it) }
                }
        }

        // One-shot load on creation: Loading is set on start, care info and map image are stored,
        // known failure codes end the screen, and any exception ends the chain in an Error state.
        crgvrRqstDetailFlow()
            .let { crgvrRqstDetail ->
                loadStartFlow(crgvrRqstDetail)
            }
            .let { crgvrRqstDetail ->
                loadSuccessFlow(crgvrRqstDetail)
            }
            .let { crgvrRqstDetail ->
                loadFailureFlow(crgvrRqstDetail)
            }
            .let { crgvrRqstDetail ->
                loadErrorFlow(crgvrRqstDetail)
            }
            .launchIn(viewModelScope)
    }

    // Deletes this care request once the confirm popup is answered: Loading on start, the deleted
    // message and back on success, known failure codes end the screen, anything else an Error.
    fun onDelete() {
        flow<Result<Unit>> {
            @Suppress("UNCHECKED_CAST")
            (this as FlowCollector<Result<*>>).delCareReqCoroutine(memKey, questIndex, careRepository)
        }
            .onStart(DeleteRequestCoroutine(this, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
            .let { upstream -> flow { DeleteSuccessLambda(upstream, this@QstDetailViewModel)(this) } }
            .let { upstream -> flow { DeleteFailureLambda(upstream, this@QstDetailViewModel)(this) } }
            .catch(DeleteErrorCoroutine(this, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    /**
     * The Bitmap held in the state is recycled here, so nothing may draw it after the view model
     * is cleared.
     */
    override fun onCleared() {
        with(state.value) {
            // 로드한 Bitmap 객체 해제
            careInfo
                ?.bitmap
                ?.recycle()
        }
    }

}
