/*
 * Shows each MessageUI the flow emits on the activity: Toast values go to ViewUtils.showToast by
 * string id, and Popup values become a ChoiceDialog built from the popup's fields, with its string
 * ids resolved through the activity.
 */
package app.protector

import app.ui.viewer.ChoiceDialog
import app.script.ViewUtils
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.ProtectorActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ─────────────────────────────────────────────────────────────────
// 消息观察器：收集 messageFlow → 显示 Toast / PopupDialog
// ─────────────────────────────────────────────────────────────────
class MessageObserver(
    private val flow: Flow<MessageUI>,
    private val activity: ProtectorActivity
) {
    /**
     * Returns only when the flow completes; for an endless flow it ends only when the calling
     * coroutine is cancelled.
     */
    suspend fun observe() {
        flow.collect(MessageCollector(activity))
    }

    private class MessageCollector(
        private val activity: ProtectorActivity
    ) : FlowCollector<MessageUI> {

        override suspend fun emit(value: MessageUI) {
            // Any MessageUI that is neither Toast nor Popup does nothing.
            when (value) {
                is MessageUI.Toast -> ViewUtils.showToast(activity, value.msgId)
                is MessageUI.Popup -> {
                    // A popup with onlyOne set shows no negative button, so the user has a single
                    // choice; a null titleId leaves the title unset.
                    val dialog = ChoiceDialog.newInstance(
                        key = value.key,
                        title = value.titleId?.let { activity.getString(it) },
                        body1 = activity.getString(value.bodyId),
                        inCenter = value.inCenter,
                        body2Visible = value.phoneVisible,
                        negativeVisible = !value.onlyOne
                    )
                    // Each Popup adds a new dialog under this tag; a dialog already shown with the
                    // same tag is not replaced.
                    dialog.show(activity.supportFragmentManager, "PopupDialog")
                }
            }
        }
    }
}
