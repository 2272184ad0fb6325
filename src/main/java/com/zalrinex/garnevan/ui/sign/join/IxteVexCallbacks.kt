/*
 * Turns clicks on the join form's area list and photo list into updates of IxteVexFragment's
 * carerViewModel. Removals replace formLiveData with a trimmed copy of currentForm. Adding an area
 * emits on a channel.
 */
package com.zalrinex.garnevan.ui.sign.join

import androidx.lifecycle.viewModelScope
import app.areasearch.ActionDialogHolder
import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import kotlinx.coroutines.launch

/**
 * 선택한 지역 목록: 추가 버튼은 지역 검색을 열고 (5개까지, 넘으면 9008), 지역을 누르면 뺀다
 */
class AreaSearchClickCallback(private val fragment: IxteVexFragment) : ActionDialogHolder.Listener {
    override fun onAddArea() {
        val viewModel = fragment.carerViewModel
        // Emitting on the channels suspends, so the work runs in the view model's scope.
        viewModel.viewModelScope.launch {
            if (viewModel.currentForm.isMoreArea) {
                viewModel.areaListChannel.emit(viewModel.currentForm.areaList)
            } else {
                viewModel.errorChannel.emit(MessageUI.from(AppException(9008)))
            }
        }
    }

    override fun onSelect(item: AreaItem) {
        val viewModel = fragment.carerViewModel
        // Assigning value notifies formLiveData's observers.
        viewModel.formLiveData.value = viewModel.currentForm.removeArea(item)
    }
}

/**
 * 사진 목록의 삭제 버튼: 그 순서의 사진을 폼에서 뺀다
 */
class PhotoRemoveCallback(private val fragment: IxteVexFragment) : (ArrayList<String>, Int) -> Unit {
    /**
     * Only index is used; the photos list passed in is ignored.
     */
    override fun invoke(photos: ArrayList<String>, index: Int) {
        val viewModel = fragment.carerViewModel
        viewModel.formLiveData.value = viewModel.currentForm.removePhoto(index)
    }
}
