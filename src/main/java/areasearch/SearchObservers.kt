/*
 * Links the area search fragment and its view model in both directions. Three LiveData observers
 * write the search key, the result list and the loading flag into the fragment's views. A text
 * watcher writes each edit back into searchFormLive, and an editor action listener starts the
 * search. The key therefore travels from input to form and back to input, with each leg going
 * through the fragment's binding or view model.
 */
package areasearch

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import app.areasearch.AreaSearchAdapter
import app.script.ViewUtils
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.model.ui.common.form.SearchAreaForm
import com.zalrinex.garnevan.ui.common.area.AreaSearchFragment

/** 검색어 폼을 입력칸에 반영 */
class SearchFormObserver(private val fragment: AreaSearchFragment) : Observer<SearchAreaForm> {
    override fun onChanged(value: SearchAreaForm) {
        ViewUtils.setTextIfChanged(AreaSearchFragment.bindingOf(fragment).editName, value.searchKey)
    }
}

/** 검색 결과를 목록에 반영 */
class SearchItemsObserver(private val fragment: AreaSearchFragment) : Observer<List<AreaItem>> {
    override fun onChanged(value: List<AreaItem>) {
        (AreaSearchFragment.bindingOf(fragment).listArea.adapter as AreaSearchAdapter).setItems(value)
    }
}

/** 검색 중 로딩 다이얼로그 */
class LoadingObserver(private val fragment: AreaSearchFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.loadingDialog.setLoadingVisible(value)
    }
}

/** 입력한 검색어를 폼에 저장 */
class SearchTextWatcher(private val fragment: AreaSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        val form = fragment.viewModel.searchFormLive
        // A null form value falls back to a new SearchAreaForm, so the first edit still stores its
        // key.
        form.value = (form.value ?: SearchAreaForm()).setSearchKey(s)
    }
}

/** 키보드의 검색 버튼으로 검색 */
class SearchEditorActionListener(private val fragment: AreaSearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves other IME actions to the default handling, while true marks the
        // search action as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        fragment.viewModel.onSearch()
        return true
    }
}
