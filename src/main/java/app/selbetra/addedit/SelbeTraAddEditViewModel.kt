/*
 * Keeps the add/edit state for a SelbeTra entry in a MutableStateFlow, from which the loading,
 * error and finish streams are derived, while the form is held in LiveData. Construction loads the
 * initial state. In edit mode it then fetches the detail, copies it into the form and moves the
 * state to view. Any failure becomes an error state through tryError. Each error state is turned
 * into a MessageUI and replaced through catchError.
 */
package app.selbetra.addedit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.selbeTraDetailFetch
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.SelbeTraDetailData
import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraAddEditState
import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class SelbeTraAddEditViewModel(
    @JvmField
    val memKey: MemKey,
    mode: Int,
    kind: Int,
    @JvmField
    val careRepository: CareRepositoryImpl
) : BaseViewModel() {
    /**
     * Starts from SelbeTraAddEditState.init(mode, kind), which is the only place mode and kind are
     * used.
     */
    @JvmField
    val state = MutableStateFlow<SelbeTraAddEditState>(SelbeTraAddEditState.init(mode, kind))
    private val _form = MutableLiveData<SelbeTraForm>(SelbeTraForm())
    // date picker requests (PickDateContinuation) and the saved-note refresh signal (save collectors)
    private val _events = MutableSharedFlow<DatePickerObj>()
    private val _messages = MutableSharedFlow<Unit>()
    /**
     * These expose the mutable flows themselves, so callers can emit into them, whereas events and
     * messages below are read-only views of the same flows.
     */
    val eventChannel = _events
    val messageChannel = _messages

    @JvmField
    val form: MutableLiveData<SelbeTraForm> = _form
    val events = _events.asSharedFlow()
    val messages = _messages.asSharedFlow()

    /**
     * Shared lazily with a replay of one so a collector that subscribes after the Finish state has
     * been set still receives the value.
     */
    val finishFlow = state.filterIsInstance<SelbeTraAddEditState.Finish>()
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * True only for Add.Loading and Edit.Loading, and distinctUntilChanged stops the LiveData from
     * re-emitting false when the state moves between two non-loading states, such as from view to
     * error.
     */
    val isLoading = state.map {
        when (it) {
            is SelbeTraAddEditState.Add.Loading -> true

            is SelbeTraAddEditState.Edit.Loading -> true

            else -> false
        }
    }.distinctUntilChanged().asLiveData()

    /**
     * Sharing is lazy, so nothing runs before the first subscriber arrives, and an earlier error
     * state is seen only if it is still state.value at that moment.
     */
    val errorFlow = state.filter {
        it is SelbeTraAddEditState.Add.Error
                || it is SelbeTraAddEditState.Edit.Error
    }.onEach {
        // The MessageUI below is still built from it, the error value captured before this
        // replacement.
        state.value = currentState.catchError()
    }.mapNotNull {
        when (it) {
            is SelbeTraAddEditState.Add.Error -> {
                MessageUI.from(it.throwable)
            }

            is SelbeTraAddEditState.Edit.Error -> {
                MessageUI.from(it.throwable)
            }

            else -> {
                // This branch is unreachable after the filter above, and mapNotNull would drop it
                // anyway.
                null
            }
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily)

    init {
        // Only load() is guarded here, and an exception from it becomes an error state in
        // onFailure.
        runCatching {
            currentState.load()
        }.onSuccess {
            if (it is SelbeTraAddEditState.Edit) {
                // onStart below sets this loaded Edit state when collection begins, before the
                // fetch runs, so view() and tryError later act on it.
                val selbeTraNo = it.selbeTraNo
                // Failed results are turned into ApiException and end up in catch
                OnFailureFlow(
                    flow<Result<*>> { selbeTraDetailFetch(memKey, selbeTraNo, careRepository) }
                        .onStart { state.value = it }
                        .onEach { result ->
                            if (result is Result.Success) {
                                // The cast assumes a successful fetch carries SelbeTraDetailData,
                                // and the form is filled before the state changes.
                                _form.value = SelbeTraForm.from(result.data as SelbeTraDetailData)
                                state.value = currentState.view()
                            }
                        }
                )
                    .catch { throwable -> state.value = currentState.tryError(throwable) }
                    .launchIn(viewModelScope)
            } else {
                state.value = it
            }
        }.onFailure {
            // tryError is applied to the state from before load(), because no loaded state exists.
            state.value = currentState.tryError(it)
        }
    }

    /**
     * Never null, because _form is created with an initial SelbeTraForm and nothing shown sets it
     * to null.
     */
    val currentForm: SelbeTraForm
        get() = _form.value!!

    /**
     * Reads state.value directly, so it reflects assignments made earlier in the same call.
     */
    val currentState: SelbeTraAddEditState
        get() = state.value

    /** The Java steps and click cases read the current form and state through these. */
    fun currentForm(): SelbeTraForm = currentForm

    fun currentState(): SelbeTraAddEditState = currentState
}
