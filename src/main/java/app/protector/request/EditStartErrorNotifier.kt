/*
 * Emits a MessageUI built from AppException(9009) on timeResets; StartTimeClickListener calls it
 * when the edited form has err set.
 */
package app.protector.request

import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.ui.common.MessageUI

suspend fun CareTimeViewModel.editStartError() {
    this.timeResets.emit(MessageUI.from(AppException(9009)))
}
