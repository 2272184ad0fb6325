/*
 * Keeps a paged list screen's state in one MutableStateFlow and derives the page list, a loading
 * flag and one-off messages from it. onLoad runs at construction and again on refresh. It moves
 * the state on through load(), fetches page 1 from the care repository, and writes a view state on
 * success or an error state on failure. Errors reach observers through the shared messages flow,
 * whose error stream also resets the error state.
 */
package app.selbetra

import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraState
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn
import logging.Logger

class SelbeTraViewModel(
    @JvmField
    val memKey: MemKey,
    @JvmField
    val noteType: Int,
    @JvmField
    val careRepository: CareRepositoryImpl,
) : BaseViewModel() {

    @JvmField
    val state = MutableStateFlow(SelbeTraState.init())

    /**
     * distinctUntilChanged stops the LiveData from emitting again when the state changes but the
     * mapped list compares equal to the last one.
     */
    val pageList = state.map { it.pageList.list }.distinctUntilChanged().asLiveData(scope)

    val loading = state.map { it is SelbeTraState.Loading }.distinctUntilChanged().asLiveData(scope)

    // Once an error is picked up it is cleared from the state
    private val errors = state.filterIsInstance<SelbeTraState.Error>()
        .onEach { state.value = getState().catchError() }

    /**
     * SharingStarted.Lazily means the errors flow, along with its clearing onEach, runs only once
     * a collector subscribes; until then an Error state stays in place.
     */
    val messages = errors.map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    init {
        onLoad()
    }

    private fun onLoad() {
        // If load() throws, no request starts and the thrown value goes straight to tryError. The
        // loaded state is published only in onStart, once launchIn begins collecting.
        runCatching { getState().load() }
            .onSuccess { state ->
                careRepository.medicSelbeTraList(
                    hashKey = memKey,
                    noteType = noteType,
                    page = 1,
                    pageItems = state.pageList.perPageNum
                ).onStart { this@SelbeTraViewModel.state.value = state }
                    .onEach { result ->
                        if (result is Result.Success) {
                            result.data.run {
                                // Only Success results update the list. A Failure passes to the
                                // next onEach, which throws ApiException with its code so that
                                // catch handles it like any other exception.
                                this@SelbeTraViewModel.state.value = getState().view(
                                    totalCnt = pagingList.totalCnt,
                                    page = pagingList.page,
                                    list = selbeTraList.map { SelbeTraItem.from(it) }
                                )
                            }
                        }
                    }.onEach { result ->
                        if (result is Result.Failure) throw ApiException(result.code)
                    }.catch {
                        Logger.error(it, "medicSelbeTraList")
                        // catch ends the flow, so no further results are collected until onLoad
                        // runs again.
                        this@SelbeTraViewModel.state.value = getState().tryError(it)
                    }.launchIn(viewModelScope)
            }.onFailure {
                state.value = getState().tryError(it)
            }
    }

    /** Reloads the first page, which replaces the list (a note was added, edited or deleted). */
    fun refresh() = onLoad()

    /**
     * Reads the current value on each call, so the lambdas above build on the latest state rather
     * than the one captured at launch.
     */
    fun getState() = state.value

    // The name the load-more step reads the state under.
    val current get() = getState()
}
