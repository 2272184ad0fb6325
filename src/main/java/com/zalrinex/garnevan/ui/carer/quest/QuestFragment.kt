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
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import common.SwipeRefreshListener
import databinding.FragmentCarerQstBinding
import app.binding.TitleItemBinding
import app.ui.viewer.LoadingDialog
import extensions.setFragmentResultListeners
import app.di.ViewModelFactories
import quest.ItemsObserver
import app.carer.quest.LoadingObserver
import app.carer.quest.QuestAdapter
import app.carer.quest.QuestScrollListener
import app.carer.quest.QuestViewModel
import app.carer.quest.ResultRefreshFunction

/**
 * Screen listing quests; refresh requests arrive through a fragment result keyed
 * "REQUEST_REFRESH_QUEST" registered on the grandparent fragment.
 */
class QuestFragment : BaseFragment() {

    /**
     * Lazy so the click action receives the fragment only when the list is first bound; the same
     * adapter instance outlives each view.
     */
    val adapter: QuestAdapter
            by lazy { QuestAdapter(clickAction = QuestItemClickAction(this)) }

    /**
     * Set in bindViewBinding; onDestroyView dismisses it, so a view must have been bound before
     * that runs.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            items.observe(viewLifecycleOwner, ItemsObserver(fragment = this@QuestFragment))
            isLoading.observe(viewLifecycleOwner, LoadingObserver(fragment = this@QuestFragment))
            // Collection starts and pauses with the view lifecycle, so messages emitted while
            // stopped are handled only once it restarts.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                messages.collect(QuestMessageCollector(fragment = this@QuestFragment))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentCarerQstBinding.inflate(inflater, container, false)

    override fun bindViewBinding(binding: ViewBinding?) = (binding as FragmentCarerQstBinding).run {
        // Refresh requests are delivered to the fragment two levels up.
        initFragmentResultListener(owner = requireParentFragment().requireParentFragment())
        // Recreated per view from the root's context, so it never holds a context from a destroyed
        // view.
        loadingDialog = LoadingDialog(context = root.context)
        initToolbar(bar = appbar)
        initSwipeRefresh(refresh = refresh)
        initList(list = listQst)
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Factory defaults come from intentExtras, so the view model sees the launching intent's
     * extras as its saved-state defaults.
     */
    val viewModel: QuestViewModel
            by viewModels<QuestViewModel>(
                factoryProducer = {
                    ViewModelFactories.fragment(
                        owner = this,
                        defaultArgs = intentExtras
                    )
                }
            )

    /**
     * Registered on the given owner, so results must be sent to that fragment's manager to reach
     * this screen.
     */
    private fun FragmentCarerQstBinding.initFragmentResultListener(owner: Fragment) {
        owner.setFragmentResultListeners(
            "REQUEST_REFRESH_QUEST" to ResultRefreshFunction(fragment = this@QuestFragment)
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
        list.addOnScrollListener(QuestScrollListener(fragment = this@QuestFragment))
    }

}
