package carer.quest.detail

class ProtectorPhoneLoader(private val viewModel: QstDetailViewModel) {
    suspend fun load() {
        // When protectorInfo is null nothing is emitted; otherwise the protector's phone goes to
        // closeEvents.
        viewModel.currentState.protectorInfo?.run { viewModel.closeEvents.emit(phone) }
    }
}
