/*
 * Loads one search-detail record when the view model is built and keeps the whole screen as a
 * single SearchDetailState in stateFlow. Each LiveData is a projection of that state through a
 * small Flow wrapper that maps every state to one field, and distinctUntilChanged drops repeats.
 * In init, load() runs first, then the repository call goes through a loading step, a success
 * step, a failure handler and a catch, launched in viewModelScope. Error states are filtered out
 * of the same stateFlow, turned into MessageUI values and moved on with catchError().
 */
package app.search.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.prefs.AppPrefs
import app.repository.coroutines.AdminMemberFlowHolder
import app.repository.coroutines.ltcinDetailSuspend
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.ltcinstt.SearchDetailData
import app.repository.coroutines.NaverStaticMapRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.search.SearchDetailState
import com.zalrinex.garnevan.model.ui.search.detail.DetailHItem
import com.zalrinex.garnevan.model.ui.search.detail.DetailItem
import com.zalrinex.garnevan.model.ui.search.detail.GenericData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

class SearchDetailViewModel(
    private val memKey: MemKey,
    private val memSeq: Long,
    private val adminPttnCd: String,
    val searchWord: String?,
    prefs: AppPrefs,
    private val ltcinRepository: AdminMemberFlowHolder,
    val naverOpenRepository: NaverStaticMapRepository
) : BaseViewModel() {
    /**
     * The context every LiveData below is built on, taken from the base class's scope.
     */
    private val liveDataContext = scope

    /**
     * Public and mutable, so any holder can replace the state; it starts from
     * SearchDetailState.init() and every projection below reads from it.
     */
    @JvmField
    val stateFlow: MutableStateFlow<SearchDetailState> =
        MutableStateFlow(SearchDetailState.init())

    /**
     * distinctUntilChanged compares by equality, so a new state that changes only, say, staffList
     * does not re-emit genericInfo to observers.
     */
    val genericInfo: LiveData<GenericData> = GenericInfoFlow(stateFlow).distinctUntilChanged()
        .asLiveData(liveDataContext)

    val staffList: LiveData<List<DetailItem>> =
        StaffListFlow(stateFlow).distinctUntilChanged().asLiveData(liveDataContext)

    val facList: LiveData<List<DetailItem>> =
        FacListFlow(stateFlow).distinctUntilChanged().asLiveData(liveDataContext)

    val programList: LiveData<List<DetailItem>> =
        ProgramListFlow(stateFlow).distinctUntilChanged().asLiveData(liveDataContext)

    val nonSalaryList: LiveData<List<DetailHItem>> =
        NonSalaryListFlow(stateFlow).distinctUntilChanged().asLiveData(liveDataContext)

    /**
     * True only while the state is Loading; any other state maps to false.
     */
    val isLoading: LiveData<Boolean> =
        LoadingFlow(stateFlow).distinctUntilChanged().asLiveData(liveDataContext)

    // Every error state is turned into a message, and the state is moved on via catchError()
    val errorMessage: SharedFlow<MessageUI> = ErrorMessageFlow(
        ErrorFilterFlow(stateFlow).onEach {
            // Sharing starts Lazily, so this runs only once errorMessage has a collector;
            // StateFlow then hands over its current value, so an Error already held at that moment
            // is still handled.
            stateFlow.value = currentState().catchError()
        }
    ).shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Every state transition in this class starts from this latest value, not from a copy held
     * earlier.
     */
    fun currentState(): SearchDetailState {
        return stateFlow.value
    }
    init {
        // If load() throws, the state becomes tryError(error) and no request is started; otherwise
        // the loading state it returns is passed to the onStart step.
        runCatching { currentState().load() }.onSuccess { loading ->
            @Suppress("UNCHECKED_CAST")
            (flow<Any> { ltcinDetailSuspend(memKey, memSeq, adminPttnCd, ltcinRepository) } as Flow<Result<SearchDetailData>>)
                .onStart(SearchDetailLoadingContinuation(this, loading, null) as suspend FlowCollector<Result<SearchDetailData>>.() -> Unit)
                // each success is turned into the view state before it goes on
                .let { flow(OnLoadSuccessContinuation(it, this)) }
                .let { flow(ResultFailureHandler(it)::handle) }
                // A failure from the repository flow becomes an Error through tryError() on
                // whatever state is current at that moment.
                .catch(SearchDetailErrorContinuation(this, null) as suspend FlowCollector<Result<SearchDetailData>>.(Throwable) -> Unit)
                .launchIn(viewModelScope)
        }.onFailure { error ->
            stateFlow.value = currentState().tryError(error)
        }
    }

    /**
     * Passes on only Error states; every other state is dropped without emitting.
     */
    private inner class ErrorFilterFlow(
        private val upstream: Flow<SearchDetailState>
    ) : Flow<SearchDetailState.Error> {

        override suspend fun collect(collector: FlowCollector<SearchDetailState.Error>) {
            // The upstream here is a StateFlow, which never completes, so this collection runs
            // until the collecting scope is cancelled.
            upstream.collect(object : FlowCollector<SearchDetailState> {
                override suspend fun emit(value: SearchDetailState) {
                    if (value is SearchDetailState.Error) {
                        collector.emit(value)
                    }
                }
            })
        }
    }

    /**
     * Emits the genericInfo of every upstream state, one emission per state with no filtering; the
     * four list wrappers below use the same pattern.
     */
    private inner class GenericInfoFlow(
        private val upstream: Flow<SearchDetailState>
    ) : Flow<GenericData> {

        override suspend fun collect(collector: FlowCollector<GenericData>) {
            upstream.collect(object : FlowCollector<SearchDetailState> {
                override suspend fun emit(value: SearchDetailState) {
                    collector.emit(value.genericInfo)
                }
            })
        }
    }

    /**
     * Emits each state's staffList.
     */
    private inner class StaffListFlow(
        private val upstream: Flow<SearchDetailState>
    ) : Flow<List<DetailItem>> {

        override suspend fun collect(collector: FlowCollector<List<DetailItem>>) {
            upstream.collect(object : FlowCollector<SearchDetailState> {
                override suspend fun emit(value: SearchDetailState) {
                    collector.emit(value.staffList)
                }
            })
        }
    }

    /**
     * Emits each state's facList.
     */
    private inner class FacListFlow(
        private val upstream: Flow<SearchDetailState>
    ) : Flow<List<DetailItem>> {

        override suspend fun collect(collector: FlowCollector<List<DetailItem>>) {
            upstream.collect(object : FlowCollector<SearchDetailState> {
                override suspend fun emit(value: SearchDetailState) {
                    collector.emit(value.facList)
                }
            })
        }
    }

    /**
     * Emits each state's programList.
     */
    private inner class ProgramListFlow(
        private val upstream: Flow<SearchDetailState>
    ) : Flow<List<DetailItem>> {

        override suspend fun collect(collector: FlowCollector<List<DetailItem>>) {
            upstream.collect(object : FlowCollector<SearchDetailState> {
                override suspend fun emit(value: SearchDetailState) {
                    collector.emit(value.programList)
                }
            })
        }
    }

    /**
     * Emits each state's nonSalaryList, typed as DetailHItem rather than DetailItem.
     */
    private inner class NonSalaryListFlow(
        private val upstream: Flow<SearchDetailState>
    ) : Flow<List<DetailHItem>> {

        override suspend fun collect(collector: FlowCollector<List<DetailHItem>>) {
            upstream.collect(object : FlowCollector<SearchDetailState> {
                override suspend fun emit(value: SearchDetailState) {
                    collector.emit(value.nonSalaryList)
                }
            })
        }
    }

    /**
     * Maps each state to a Boolean, so the view sees only whether loading is in progress.
     */
    private inner class LoadingFlow(
        private val upstream: Flow<SearchDetailState>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(object : FlowCollector<SearchDetailState> {
                override suspend fun emit(value: SearchDetailState) {
                    collector.emit(value is SearchDetailState.Loading)
                }
            })
        }
    }

    /**
     * Builds one MessageUI from each Error's throwable; the message depends only on that throwable
     * and not on the rest of the state.
     */
    private inner class ErrorMessageFlow(
        private val upstream: Flow<SearchDetailState.Error>
    ) : Flow<MessageUI> {
        override suspend fun collect(collector: FlowCollector<MessageUI>) {
            upstream.collect(object : FlowCollector<SearchDetailState.Error> {
                override suspend fun emit(value: SearchDetailState.Error) {
                    collector.emit(MessageUI.from(value.throwable))
                }
            })
        }
    }
}
