/*
 * Loads the first page of estimates for one member key when the view model is created, and keeps
 * every screen state in a single MutableStateFlow. The page list and the loading flag are derived
 * from that state as LiveData. Error states become shared MessageUI events, and the state is reset
 * through catchError.
 */
package app.estimate.out

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.RgEstimateListData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutState
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class EstOutViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val memberRepository: MemberRepository,
) : BaseViewModel() {

    @JvmField val stateFlow = MutableStateFlow<EstOutState>(EstOutState.init())

    /**
     * distinctUntilChanged stops observers from being notified when a state change leaves the row
     * list equal.
     */
    val pageList = stateFlow.map { it.pageList.list }.distinctUntilChanged().asLiveData(scope)

    /**
     * True only while the state is Loading; every other state, including Error, reads false.
     */
    val loading = stateFlow.map { it is EstOutState.Loading }.distinctUntilChanged().asLiveData(scope)

    /**
     * Each Error state is replaced through catchError before its message is emitted; Lazily starts
     * this chain at the first subscriber and keeps it running for the lifetime of viewModelScope.
     */
    val error = stateFlow.filterIsInstance<EstOutState.Error>()
        .onEach { stateFlow.value = currentState().catchError() }
        .map { error -> MessageUI.from(error.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /** The name the fragment collects the messages under. */
    val event get() = error

    init {
        // If load() throws, no request is made and the state goes straight to tryError; otherwise
        // page 1 is requested with the loading state's perPageNum rows.
        runCatching { currentState().load() }
            .onSuccess { loading ->
                val started = memberRepository.rgEstimateList(memKey, 1, loading.pageList.perPageNum)
                    .onStart { stateFlow.value = loading }
                // Success results update the state here; every result, whether success or not, is
                // then passed on unchanged.
                val succeeded = flow {
                    started.collect { result ->
                        if (result is Result.Success) {
                            stateFlow.value = currentState().success(result.data)
                        }
                        emit(result)
                    }
                }
                // A failed result is raised as ApiException so that catch below handles it
                flow {
                    succeeded.collect { result ->
                        if (result is Result.Failure) {
                            // A Failure ends the flow; this exception, like any error from the
                            // repository, reaches catch and becomes the tryError state.
                            throw ApiException(result.code)
                        }
                        emit(result)
                    }
                }.catch { stateFlow.value = currentState().tryError(it) }
                    .launchIn(viewModelScope)
            }
            .onFailure { stateFlow.value = currentState().tryError(it) }
    }

    /**
     * Reads the latest state without suspending; each transition above is derived from this value.
     */
    fun currentState(): EstOutState = stateFlow.value
}

/** The state after a loaded page: [EstOutState.view] with the page's counts and rows. */
private fun EstOutState.success(data: RgEstimateListData) =
    view(data.pagingList.totalCnt, data.pagingList.page, data.rgEstimateList.mapNotNull { EstOutItem.from(it) })
