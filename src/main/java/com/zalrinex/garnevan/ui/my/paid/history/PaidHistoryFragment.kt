/*
 * Shows the paid-history list screen. Once the binding is ready, it wires the app bar, the scroll
 * callback, the account button and the list adapter. In onViewCreated it feeds the view model's
 * total, page list and loading LiveData to observers that each hold this fragment, and collects
 * messageUi in a coroutine. The view model is built on first use from the activity's intent
 * extras. The loading dialog is created with the binding and dismissed in onDestroyView.
 */
package com.zalrinex.garnevan.ui.my.paid.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.bell.ClickHandler
import app.binding.FragmentPaidHistoryBinding
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import app.di.ViewModelFactories
import app.faq.DispatchingCallback
import app.paid.history.PaidHistoryAdapter
import app.paid.history.PaidHistoryLoadingObserver
import app.paid.history.PaidHistoryObserver
import app.paid.history.PaidHistoryTitleObserver
import app.paid.history.PaidListObserver
import app.paid.history.PayHistoryViewModel
import app.ui.viewer.LoadingDialog
import com.zalrinex.garnevan.ui.my.create

class PaidHistoryFragment : BaseFragment<ViewBinding>() {

    /**
     * Lazy and owned by the fragment rather than the view, so one adapter instance is reused when
     * the view is recreated. Item clicks go through PaidHistoryItemClick bound to this fragment.
     */
    val adapter by lazy { PaidHistoryAdapter(PaidHistoryItemClick(this)::invoke) }

    /**
     * Assigned in onBindingReady. onDestroyView reads it, so reaching onDestroyView before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * The factory lambda runs only on first access of viewModel and reads intentExtras at that
     * moment.
     */
    private val viewModel: PayHistoryViewModel by viewModels {
        ViewModelFactories.create(this, viewModelArgs())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPaidHistoryBinding.inflate(inflater, container, false)

    override fun onBindingReady(viewBinding: ViewBinding) {
        // The cast holds because createBinding returns a FragmentPaidHistoryBinding while the base
        // class types it as ViewBinding.
        val binding = (viewBinding as FragmentPaidHistoryBinding)
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.run {
            backButton.setOnClickListener(ClickHandler(this@PaidHistoryFragment, 15))
            titleView.setText(R.string.paid_history)
        }
        binding.scroll.setOnScrollChangeListener(DispatchingCallback(binding.scroll, binding, this, 2))

        binding.titleContainer.btnAccount.setOnClickListener(FragmentClickListener(this, 15))
        binding.listLayout.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val v = viewModel
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not receive duplicate callbacks.
        v.totalLiveData.observe(viewLifecycleOwner, PaidHistoryTitleObserver(this))
        v.pageListLiveData.observe(viewLifecycleOwner, PaidListObserver(this))
        v.loadingLiveData.observe(viewLifecycleOwner, PaidHistoryLoadingObserver(this))
        // launchWhenStarted suspends the collector whenever the view lifecycle is below STARTED
        // and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(PaidHistoryObserver(v.messageUi, this))
    }

    /** The My factory's arguments: the activity's extras (they hold "memKey"). */
    fun viewModelArgs() = intentExtras

    /** The hubs' names for the list adapter and the view model's lazy. */
    fun getFaqAdapter() = adapter

    @JvmField
    val viewModelLazy: Lazy<PayHistoryViewModel> = lazy { viewModel }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
