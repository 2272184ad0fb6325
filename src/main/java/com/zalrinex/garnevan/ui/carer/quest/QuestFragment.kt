/*
 * Shows a titled, swipe-refreshable list for the quest screen. onBindingReady sets the toolbar
 * title, the swipe-refresh listener, the list adapter and scroll listener, and creates the loading
 * dialog. It also registers a "REQUEST_REFRESH_QUEST" result handler on the grandparent fragment.
 * onViewCreated passes the view model's items and isLoading LiveData, and its messages flow, to
 * helper objects that each receive this fragment, all tied to the view lifecycle.
 */
package com.zalrinex.garnevan.ui.carer.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import common.SwipeRefreshListener
import databinding.FragmentCarerQstBinding
import app.binding.TitleItemBinding
import app.ui.viewer.LoadingDialog
import app.util2.IntentFactory
import com.zalrinex.garnevan.model.ui.carer.quest.QuestItem
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory
import quest.ItemsObserver
import app.carer.quest.LoadingObserver
import app.carer.quest.QuestAdapter
import app.carer.quest.QuestScrollListener
import app.carer.quest.QuestViewModel
import app.carer.quest.ResultRefreshFunction

class QuestFragment : BaseFragment<FragmentCarerQstBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first access and kept for the fragment's whole lifetime, so the same adapter is
     * reattached to each new RecyclerView after the view is recreated.
     */
    val adapter: QuestAdapter
            by lazy { QuestAdapter(QuestItemClickAction(this) as (QuestItem.ContentItem) -> Unit) }

    /**
     * Set in onBindingReady; onDestroyView dismisses it, so a view must have been bound before
     * that runs.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
            // are not stacked up when it is recreated.
            items.observe(viewLifecycleOwner, ItemsObserver(fragment = this@QuestFragment))
            isLoading.observe(viewLifecycleOwner, LoadingObserver<Boolean>(this@QuestFragment))
            // Collection pauses while the view is below STARTED and is cancelled with the view
            // lifecycle.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                messages.collect(QuestMessageCollector(fragment = this@QuestFragment))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarerQstBinding =
        FragmentCarerQstBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: FragmentCarerQstBinding) = binding.run {
        // Refresh requests are delivered to the fragment two levels up.
        initFragmentResultListener(owner = requireParentFragment().requireParentFragment())
        loadingDialog = LoadingDialog(root.context)
        initToolbar(bar = appbar)
        initSwipeRefresh(refresh = refresh)
        initList(list = listQst)
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Scoped to this fragment, so it outlives view recreation; the factory reads intentExtras only
     * when the view model is first created.
     */
    val viewModel: QuestViewModel
            by viewModels<QuestViewModel>(
                factoryProducer = {
                    carerViewModelFactory(intentExtras)
                }
            )

    private fun FragmentCarerQstBinding.initFragmentResultListener(owner: Fragment) {
        // The key is mapped to a handler bound to this fragment, but registration happens on the
        // given owner rather than on this fragment.
        IntentFactory.observeResults(
            owner,
            "REQUEST_REFRESH_QUEST" to ResultRefreshFunction(this@QuestFragment)
        )
    }

    private fun FragmentCarerQstBinding.initToolbar(bar: TitleItemBinding) {
        bar.titleView.setText(R.string.carer_qst_1)
    }

    private fun FragmentCarerQstBinding.initSwipeRefresh(refresh: SwipeRefreshLayout) {
        refresh.setOnRefreshListener(SwipeRefreshListener(this@QuestFragment, refresh, 1))
    }

    private fun FragmentCarerQstBinding.initList(list: RecyclerView) {
        list.adapter = adapter
        list.addOnScrollListener(QuestScrollListener(this@QuestFragment))
    }

}
