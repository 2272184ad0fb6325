package app.profileedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberPrDetailFetch
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.profile.ProfileEditState
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * ViewModel for the Profile Edit screen.
 *
 * This ViewModel manages the state and logic for editing a protector's profile.
 * It uses a `StateFlow`-based architecture to handle state changes and side effects.
 *
 * @param memKey The unique identifier for the protector.
 * @param memberRepository The repository for accessing protector data.
 */
class ProfileEditViewModel(
    @JvmField val memKey : MemKey,
    @JvmField val memberRepository : MemberRepository,
) : BaseViewModel() {
    private val dispatcher = scope

    /**
     * `StateFlow` that holds the UI state of the screen.
     * It is initialized with the `init()` state and can be updated within the ViewModel.
     */
    @JvmField internal val stateFlow = MutableStateFlow(ProfileEditState.init())

    /**
     * The form being edited.
     */
    @JvmField internal var form = ProtectorProfileForm()

    /**
     * Mutable holder of the form shown on the screen.
     */
    internal val formData = MutableLiveData(form)

    /**
     * Source of the save results.
     */
    internal val eventFlow = MutableSharedFlow<Boolean>()

    /**
     * A `LiveData` that exposes the form data to the UI.
     */
    val formLive : LiveData<ProtectorProfileForm> = formData

    /**
     * A `Flow` of single-time save results.
     */
    val event : SharedFlow<Boolean> = eventFlow.asSharedFlow()

    /**
     * A `LiveData` that indicates whether the screen is in a loading state.
     * This is derived from the `stateFlow`.
     */
    val state : LiveData<Boolean> = LoadingStateFlow(stateFlow).distinctUntilChanged().asLiveData(dispatcher)

    /**
     * A `Flow` of error messages to be displayed to the user.
     * Each error state is reset to idle once it has been taken.
     */
    val error : SharedFlow<MessageUI> = ErrorMessageFlow(
        ErrorStateFilterFlow(stateFlow).onEach { stateFlow.value = stateFlow.value.idle() }
    ).shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * The chain runs in viewModelScope, so loading stops when the ViewModel is cleared.
     */
    init {
        // Loads the protector's profile; a failed result is turned into an exception.
        val loaded = flow<Result<Any>> { MemberPrDetailFetch(memKey, memberRepository)(this as FlowCollector<Result<*>>) }
            .onStart { stateFlow.value = stateFlow.value.load() }
        // Load results pass through OnLoadSuccessContinuation, then LoadResultHandler throws on a
        // failure; ProfileEditEffect runs on completion, whether the flow finished normally or
        // with that exception.
        flow(LoadResultHandler(flow<Result<Any>> { OnLoadSuccessContinuation(this@ProfileEditViewModel, loaded)(this) }))
            .onCompletion { if (it != null) stateFlow.value = stateFlow.value.tryError(it) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the current value of [form].
     */
    fun requireForm() : ProtectorProfileForm = formData.value!!

    /** The form on screen, under the names the save steps (ClickRouter, SaveSuccessContinuation) use. */
    fun getForm() : ProtectorProfileForm = requireForm()

    fun currentForm() : ProtectorProfileForm = requireForm()
}
