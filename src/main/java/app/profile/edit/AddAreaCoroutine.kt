/*
 * Emits the current form's area list on the view model's area channel.
 */
package app.profile.edit

class AddAreaCoroutine(private val viewModel: ProfileEditViewModel) {
    suspend fun launch() {
        viewModel.areaChannel.emit(viewModel.currentForm.areaList)
    }
}
