/*
 * Shows the carer's care history list, with a loading dialog and error messages. The view model
 * and adapter are held as Lazy fields and read through .value, so each is built only on first use.
 * onBindingReady creates the dialog, sets up the app bar and attaches the adapter and scroll
 * listener. onViewCreated attaches observers and the error coroutine, both scoped to the view
 * lifecycle.
 */
package com.zalrinex.garnevan.ui.my.history.carer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import binding.FragmentCarerHistoryBinding
import app.selbetra.ClickRouter
import com.zalrinex.garnevan.R
import app.di.ViewModelFactories
import app.history.HistoryAdapter
import app.history.HistoryListObserver
import app.history.HistoryObserveCoroutine
import app.history.HistoryScrollListener
import app.history.HistoryViewModel
import app.history.LoadingObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.viewer.LoadingDialog
import com.zalrinex.garnevan.ui.my.create

class HistoryFragment : BaseFragment<ViewBinding>() {

    /**
     * viewModelArgs is called only inside the factory lambda, so the extras are read when the view
     * model is first created.
     */
    @JvmField val viewModel = viewModels<HistoryViewModel> { ViewModelFactories.create(this, viewModelArgs()) }

    /**
     * The bound reference captures a single CarerHistoryItemClick, created when this lazy is first
     * read, and the adapter calls its invoke.
     */
    @JvmField val historyAdapter = lazy { HistoryAdapter(CarerHistoryItemClick(this)::invoke) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.value.pageListLiveData.observe(viewLifecycleOwner, HistoryListObserver(this))
        viewModel.value.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver(this))
        // HistoryObserveCoroutine is the suspend block itself. It runs only while the view is at
        // least STARTED and is cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            HistoryObserveCoroutine(viewModel.value.errorMessageFlow, null, this)
        )
    }

    lateinit var loadingDialog: LoadingDialog

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentCarerHistoryBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: ViewBinding) {
        // The cast holds because createBinding inflates a FragmentCarerHistoryBinding. Changing
        // one without the other fails here at runtime.
        val realBinding = binding as FragmentCarerHistoryBinding
        loadingDialog = LoadingDialog(realBinding.root.context)
        realBinding.appbar.apply {
            // 20 selects this screen's action in the shared click handler
            backButton.setOnClickListener(ClickRouter(this@HistoryFragment, 20))
            titleView.setText(R.string.care_history)
        }
        realBinding.listHistory.apply {
            adapter = historyAdapter.value
            addOnScrollListener(HistoryScrollListener(this@HistoryFragment))
        }
    }

    override fun onDestroyView() {
        // This reads the lateinit dialog, so onBindingReady must have run for this view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /** The My factory's arguments: the activity's extras (they hold "memKey"). */
    fun viewModelArgs() = intentExtras

    companion object {
        const val defaultArg = 0
    }
}
