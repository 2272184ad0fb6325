/*
 * Shows a paged list of quest items inside a fragment nested two levels deep. The view model is
 * built from the activity's intent extras; its page list and loading LiveData are observed and its
 * message flow is collected, each handler getting this fragment. When the binding is ready, two
 * refresh result keys are registered on the outer fragment, the loading dialog is created, and the
 * adapter and a load-more scroll listener are attached to the list. The dialog is created in
 * onBindingReady and dismissed in onDestroyView, so the binding must be ready before the view is
 * destroyed.
 */
package com.zalrinex.garnevan.ui.protector.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.binding.QuestBinding
import com.zalrinex.garnevan.R
import app.ui.viewer.LoadingDialog
import app.protector.home.protectorFactory
import app.protector.home.ClickDispatcher
import app.protector.quest.LoadMoreScrollListener
import app.protector.quest.LoadingObserver
import app.protector.quest.MessageUiCollector
import app.protector.quest.QuestAdapter
import app.protector.quest.QuestListObserver
import app.protector.quest.QuestResultRefreshRef
import app.protector.quest.QuestViewModel
import com.zalrinex.garnevan.model.ui.protector.quest.QuestItem
import app.protector.quest.ResultRefreshQuestRef
import app.util2.IntentFactory

class QuestFragment : BaseFragment<QuestBinding>() {
    /**
     * Assigned in onBindingReady; if onDestroyView runs before that, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    // Outer fragment two levels up the parent chain; the result listeners are registered on it
    val hostFragment: Fragment get() = requireParentFragment().requireParentFragment()

    /**
     * The factory gets the host activity's intent extras, or null when the activity has no intent.
     */
    val viewModel: QuestViewModel by viewModels {
        protectorFactory(requireActivity().intent?.extras)
    }

    /**
     * Built once on first access and kept for the fragment's lifetime, so the same instance is set
     * on the list again each time the view is recreated.
     */
    val adapter by lazy {
        QuestAdapter(QuestItemClick(this) as (QuestItem.ContentItem) -> Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.pageListData.observe(viewLifecycleOwner, QuestListObserver(this))
        viewModel.loadingData.observe(viewLifecycleOwner, LoadingObserver(this))
        val messageData = viewModel.messageData
        // Collection pauses while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            messageData.collect(MessageUiCollector(this@QuestFragment))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): QuestBinding =
        QuestBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: QuestBinding) {
        // Registered on the outer fragment rather than this one, so results posted under these
        // keys reach both refresh handlers.
        IntentFactory.observeResults(
            hostFragment,
            "REQUEST_REFRESH_QUEST" to ResultRefreshQuestRef(this),
            "REQUEST_REFRESH_REQUEST" to QuestResultRefreshRef(this)
        )
        loadingDialog = LoadingDialog(binding.root.context)
        binding.appbar.titleView.setText(R.string.carer_req)
        binding.listQst.apply {
            adapter = this@QuestFragment.adapter
            addOnScrollListener(LoadMoreScrollListener(this@QuestFragment))
        }
        binding.btnReq.setOnClickListener(ClickDispatcher(this, 1))
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view it was created for.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = 0
        const val defaultTab = 0
    }
}
