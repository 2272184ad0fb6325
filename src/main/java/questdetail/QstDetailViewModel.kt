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
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import repository.CareRepository
import app.repository.coroutines.NaverStaticMapRepository

/**
 * 케어내역 상세 화면 뷰 모델
 */
class QstDetailViewModel(
    private val memKey: MemKey,
    private val questIndex: Int,
    private val careRepository: CareRepository,
    private val naverOpenRepository: NaverStaticMapRepository
) : BaseViewModel() {
    /**
     * 케어내역 상태
     */
    private val state = MutableStateFlow(QstDetailState.init())

    /**
     * View 이벤트
     */
    private val events = MutableSharedFlow<Event>()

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
        .asLiveData(scope)

    /**
     * 간호내역
     */
    val careInfo: LiveData<CareInfo?> = state
        .map { it.careInfo }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * 피보호자 정보
     */
    val patientInfo: LiveData<PatientInfo?> = state
        .map { it.patientInfo }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * 간호내역 및 피보호자 정보 누락 여부
     */
    val missingInfo: LiveData<Boolean> = state
        .map { (it.careInfo == null) || (it.patientInfo == null) }
        .distinctUntilChanged()
        .asLiveData(scope)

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
            .asLiveData(scope)

        // Cold flow: the repository is called only when the chain is collected by launchIn below,
        // once per collection.
        fun crgvrRqstDetailFlow(): Flow<CrgvrRqstDetail> {
            return flow {
                emit(careRepository.crgvrRqstDetail(memKey, questIndex))
            }
        }

        fun loadStartFlow(crgvrRqstDetail: Flow<CrgvrRqstDetail>): Flow<CrgvrRqstDetail> {
            return crgvrRqstDetail
                .onStart {
                    // 로딩 상태로 변경
                    state.update { state -> state.startLoading() }
                }
        }

        // Emits the same detail onward so that the map step can build its request from it.
        fun loadSuccessFlow(crgvrRqstDetail: Flow<CrgvrRqstDetail>): Flow<CrgvrRqstDetail> {
            return crgvrRqstDetail
                .transform { crgvrRqstDetail ->
                    state.update { state ->
                        with(crgvrRqstDetail) {
                            // 간호내역 업데이트
                            state.updateCareInfo(
                                statCode = statCode,
                                crgvrDetailNo = crgvrDetailNo,
                                crgvrDetailDt = crgvrDetailDt,
                                crgvrDetailSttusCe = crgvrDetailSttusCe,
                                crgvrDetailActCn = crgvrDetailActCn,
                                crgvrNr = crgvrNr,
                                crgvrCalHis = crgvrCalHis,
                                workStartDt = workStartDt,
                                workEndDt = workEndDt,
                                stplatAmount = stplatAmount,
                                workRecordUrl = workRecordUrl
                            )
                        }
                    }
                    emit(crgvrRqstDetail)
                }
        }

        // Runs after the care info update, so a failing map request still leaves the care info in
        // place while the state turns to Error.
        fun loadMapFlow(crgvrRqstDetail: Flow<CrgvrRqstDetail>): Flow<CrgvrRqstDetail> {
            return crgvrRqstDetail
                .transform { crgvrRqstDetail ->
                    // 지도 이미지 업데이트
                    val bitmap = naverOpenRepository.staticMap(crgvrRqstDetail)
                    state.update { state -> state.updateBitmap(bitmap) }
                    emit(crgvrRqstDetail)
                }
        }

        // Placed last so that it catches failures from the repository call, the care info update
        // and the map request alike; without it an exception would go uncaught in viewModelScope.
        fun loadFailureFlow(crgvrRqstDetail: Flow<CrgvrRqstDetail>): Flow<CrgvrRqstDetail> {
            return crgvrRqstDetail
                .catch {
                    state.update { state -> state.error(it) }
                }
        }

        // One-shot load on creation: Loading is set on start, care info is stored, then the map
        // image is fetched, and any exception from these steps ends the chain in an Error state.
        crgvrRqstDetailFlow()
            .let { crgvrRqstDetail ->
                loadStartFlow(crgvrRqstDetail)
            }
            .let { crgvrRqstDetail ->
                loadSuccessFlow(crgvrRqstDetail)
            }
            .let { crgvrRqstDetail ->
                loadMapFlow(crgvrRqstDetail)
            }
            .let { crgvrRqstDetail ->
                loadFailureFlow(crgvrRqstDetail)
            }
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
