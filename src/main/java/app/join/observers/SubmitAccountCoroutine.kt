/*
 * Emits the form's member type to submitter, doing nothing while none is chosen.
 */
package app.join.observers

import join.JoinViewModel

suspend fun submitAccount(viewModel: JoinViewModel) {
    val memType = viewModel.currentForm().memType ?: return
    viewModel.submitter.emit(memType)
}
