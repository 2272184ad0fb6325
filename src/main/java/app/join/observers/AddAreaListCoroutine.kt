/*
 * Emits the current form's area list on the view model's area list channel.
 */
package app.join.observers

internal suspend fun addAreaList(viewModel: IxteVexViewModel) {
    val list = viewModel.currentForm.areaList
    viewModel.areaListChannel.emit(list)
}
