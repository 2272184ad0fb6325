package app.profileedit

import com.zalrinex.garnevan.model.ui.common.MessageUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A `Flow` that converts `ProfileEditState.Error` emissions into `MessageUI` objects.
 *
 * @property flow The source `Flow` of `ProfileEditState.Error`.
 */
public class ErrorMessageFlow(
    private val flow : Flow<Any?>,
) : Flow<MessageUI> {

    /**
     * A `Flow` that converts `ProfileEditState.Error` emissions into `MessageUI` objects.
     */
    override suspend fun collect(collector : FlowCollector<MessageUI>) {
        // The source is typed Any?, but the collector casts each value to an error state, so only
        // pre-filtered error streams may be passed in.
        flow.collect(ErrorMessageCollector(collector))
    }
}
