package app.profileedit

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.my.profile.ProfileEditState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A `FlowCollector` that maps `ProfileEditState.Error` to `MessageUI`.
 * This class converts the throwable within the error state into a UI-friendly message.
 *
 * @property collector The `FlowCollector` to emit the `MessageUI` to.
 */
public class ErrorMessageCollector(
    private val collector : FlowCollector<MessageUI>,
) : FlowCollector<Any?> {

    /**
     * Converts an incoming `ProfileEditState.Error` to a `MessageUI` object.
     * @param value The `ProfileEditState.Error` to be collected.
     */
    override suspend fun emit(value : Any?) {
        // The unchecked cast throws ClassCastException for any other value, including null;
        // upstream filtering must guarantee every value is an error state.
        collector.emit(MessageUI.from((value as ProfileEditState.Error).throwable))
    }
}
