/*
 * Wraps an AppException with code 9008 as a MessageUI and emits it on the view model's error
 * channel.
 */
package app.join.observers

import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.ui.common.MessageUI

internal suspend fun addAreaError(viewModel: IxteVexViewModel) {
    val exception = AppException(9008)
    val message = MessageUI.from(exception)
    viewModel.errorChannel.emit(message)
}
