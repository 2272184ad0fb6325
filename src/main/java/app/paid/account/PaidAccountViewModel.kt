/*
 * Drives the paid-account screen with a state flow, a LiveData form that is edited one field at a
 * time, and flows derived from the state for the fragment. The account load starts on
 * construction, and save() sends the current form. Both paths set a loading or saving state when
 * collection starts. Any exception thrown downstream, including failures raised through
 * OnLoadFailureCollector, becomes an error state through tryError.
 */
package app.paid.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.DetailMdBankContinuation
import app.repository.coroutines.ModPaidBankInfoAction
import app.repository.coroutines.PaidRepository
import com.zalrinex.garnevan.model.data.paid.DetailMdBankData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.PaidAccountForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.paid.account.PaidAccountState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * The suppression covers the casts of untyped flow builders to typed Result flows, which are not
 * checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class PaidAccountViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val paidRepository: PaidRepository
) : BaseViewModel() {

    /**
     * This is the single source of truth. Every state change is a transition method applied to its
     * current value.
     */
    @JvmField
    val stateFlow = MutableStateFlow<PaidAccountState>(PaidAccountState.init())

    val formFlow = MutableLiveData(PaidAccountForm())

    val formLiveData = formFlow

    /**
     * The form starts non-null, and each edit stores whatever its setter returns. Reads here and
     * in save() therefore see the latest edit.
     */
    val form: PaidAccountForm get() = formFlow.value!!

    /**
     * Eagerly starts collecting as soon as the ViewModel exists. Replay is zero, so a Success
     * emitted while no collector is attached is not delivered later.
     */
    val stateShared = stateFlow
        .filterIsInstance<PaidAccountState.Success>()
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    // Resets the error state and turns each error into a message for the screen
    val error = stateFlow
        .filterIsInstance<PaidAccountState.Error>()
        .onEach { stateFlow.value = stateFlow.value.catchError() }
        .map { MessageUI.from(it.throwable) }.shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * distinctUntilChanged makes observers see only changes between loading and not loading.
     * Moving from one non-loading state to another emits nothing.
     */
    val loadingLiveData = stateFlow
        .map { it is PaidAccountState.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /** The fragment's name for [error]. */
    val errorShared get() = error

    init {
        // Loads the paid account; failed results are thrown as ApiException
            flow<Result<*>> {
                OnLoadFailureCollector(
                flow<Result<DetailMdBankData?>> {
                        OnLoadSuccessContinuation(
                        (flow<Any?> { DetailMdBankContinuation(memKey, paidRepository) } as Flow<Result<DetailMdBankData?>>)
                            .onStart { stateFlow.value = stateFlow.value.load() },
                            this@PaidAccountViewModel
                    ).run(this)
                }
                )(this)
        }
            .catch { stateFlow.value = stateFlow.value.tryError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Writing MutableLiveData.value must happen on the main thread, which applies to all three
     * edit methods.
     */
    fun editBank(value: String) {
        formFlow.value = form.setBankNm(value)
    }

    fun editHolder(value: String) {
        formFlow.value = form.setHolder(value)
    }

    fun editNumber(value: String) {
        formFlow.value = form.setBankNum(value)
    }

    /** Sends the form as it is at click time (ClickHandler case 14). */
    fun save() {
        // The flow is cold. ModPaidBankInfoAction is built only when it is collected, and it reads
        // form at that moment.
        val request = flow<Any?> { ModPaidBankInfoAction(memKey, form, paidRepository)(this) } as Flow<Result<Unit>>
        flow<Result<Unit>> {
            OnSaveFailureContinuation(
                flow<Result<Unit>> {
                    OnSaveSuccessContinuation(
                        request.onStart { stateFlow.value = stateFlow.value.save() },
                        this@PaidAccountViewModel
                    ).run(this)
                }
            ).run(this)
        }
            .catch { stateFlow.value = stateFlow.value.tryError(it) }
            .launchIn(viewModelScope)
    }

}
