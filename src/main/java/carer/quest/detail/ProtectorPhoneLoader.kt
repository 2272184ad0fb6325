/*
 * Emits the protector's phone to closeEvents when protector info is present; otherwise does
 * nothing.
 */
package carer.quest.detail

import kotlinx.coroutines.CoroutineScope

class ProtectorPhoneLoader(private val viewModel: QstDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getState().protectorInfo?.run { viewModel.closeEvents.emit(phone) }
    }
}
