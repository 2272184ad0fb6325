/*
 * Submits phone authentication by SNS type: NONE emits Unit to noneSubmitter, while any other type
 * emits the form's member type to submitter.
 */
package app.join.observers

import com.zalrinex.garnevan.model.ui.common.member.SnsType
import join.JoinViewModel

suspend fun submitPhoneAuth(viewModel: JoinViewModel) {
    when (viewModel.currentForm().snsType) {
        SnsType.NONE -> viewModel.noneSubmitter.emit(Unit)
        else -> {
            val memType = viewModel.currentForm().memType!!
            viewModel.submitter.emit(memType)
        }
    }
}
