/*
 * Shows the care notes of one care from SelbeTraViewModel. pageList and loading go to LiveData
 * observers on the view's lifecycle, and messages are collected while the view is started. The
 * list's scroll listener and the app bar buttons route back into this fragment. A
 * REQUEST_REFRESH_CARE_NOTE1 result goes to ResultRefreshHandler.
 */
package com.zalrinex.garnevan.ui.carer.selbetra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.adapter.SelbeTraAdapter
import app.base.BaseFragment
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import app.selbetra.ResultRefreshHandler
import app.selbetra.SelbeTraFragmentArgs
import app.selbetra.SelbeTraListObserver
import app.selbetra.SelbeTraLoadingObserver
import app.selbetra.SelbeTraMessageObserver
import app.selbetra.SelbeTraScrollListener
import app.selbetra.SelbeTraViewModel
import app.ui.viewer.LoadingDialog
import app.util2.IntentFactory
import binding.FragmentCareNoteBinding
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory

/**
 * The carer's care notes of one care: add button, paged list, refresh when a note is added,
 * edited or deleted (REQUEST_REFRESH_CARE_NOTE1).
 */
class SelbeTraFragment : BaseFragment<FragmentCareNoteBinding>() {

    companion object {
        const val ZERO_VALUE = 0
    }

    @JvmField
    val argsLazy = navArgs<SelbeTraFragmentArgs>()

    /**
     * careNo comes from the nav args. putAll runs after it, so an intent extra with the same key
     * would replace it.
     */
    val viewModel by viewModels<SelbeTraViewModel> {
        carerViewModelFactory(Bundle().apply {
            putInt("careNo", argsLazy.value.careNo)
            putAll(intentExtras)
        })
    }

    val noteAdapter by lazy { SelbeTraAdapter(SelbeTraItemClickHandler(this)) }

    /**
     * Set in onBindingReady; onDestroyView dismisses it, so it must exist by then.
     */
    lateinit var loadingDialog: LoadingDialog

    fun resultRefreshSelbeTra(bundle: Bundle) {
        ResultRefreshHandler(this).invoke(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing on viewLifecycleOwner drops the observers when the view is destroyed, so they
        // never reach a stale binding.
        viewModel.pageList.observe(viewLifecycleOwner, SelbeTraListObserver<Any>(this))
        viewModel.loading.observe(viewLifecycleOwner, SelbeTraLoadingObserver<Any>(this))
        // launchWhenStarted pauses collection while the view is stopped, so messages are not
        // handled off screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SelbeTraMessageObserver(viewModel.messages, this@SelbeTraFragment).observe()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCareNoteBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: FragmentCareNoteBinding) {
        IntentFactory.observeResults(this, "REQUEST_REFRESH_CARE_NOTE1" to ::resultRefreshSelbeTra)
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.run {
            titleView.setText(R.string.care_note_view)
            backButton.setOnClickListener(ClickRouter(this@SelbeTraFragment, 0))
            actionButton.setOnClickListener(FragmentClickListener(this@SelbeTraFragment, 0))
        }
        with(binding.list) {
            adapter = noteAdapter
            addOnScrollListener(SelbeTraScrollListener(this@SelbeTraFragment))
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super so it cannot outlive the view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
