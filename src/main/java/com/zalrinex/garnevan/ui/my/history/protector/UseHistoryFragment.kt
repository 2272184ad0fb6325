/*
 * Shows a fragment's protector use history as a list, with a loading dialog, a back button and
 * error reporting. BaseFragment inflates the binding through createBinding and hands it to
 * onBindingReady, which builds the dialog and wires up the app bar and list. onViewCreated then
 * connects the view model's list, loading and error streams to observers that each receive this
 * fragment.
 */
package com.zalrinex.garnevan.ui.my.history.protector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import app.bell.ClickHandler
import databinding.FragmentProtectorHistoryBinding
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import app.history.protector.LoadMoreScrollListener
import app.history.protector.LoadingObserver
import app.history.protector.UseHistoryAdapter
import app.history.protector.UseHistoryListObserver
import app.history.protector.UseHistoryObserveCoroutine
import app.history.protector.UseHistoryViewModel
import androidx.viewbinding.ViewBinding
import com.zalrinex.garnevan.ui.my.create

class UseHistoryFragment : BaseFragment<ViewBinding>() {

    lateinit var loadingDialog: LoadingDialog

    /**
     * Public Lazy owned by this fragment. The view model is created on the first read of value,
     * using a factory fed with the activity's intent extras.
     */
    @JvmField val viewModel = viewModels<UseHistoryViewModel>({ this }, factoryProducer = { ViewModelFactories.create(this, factoryArgs()) })

    /**
     * Created once on first read and kept by the fragment, so a recreated view reuses the same
     * adapter. Item clicks go to ProtectorUseHistoryItemClick.
     */
    @JvmField val adapter = lazy { UseHistoryAdapter(ProtectorUseHistoryItemClick(this)::invoke) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel.value) {
            pageListLiveData.observe(viewLifecycleOwner, UseHistoryListObserver(this@UseHistoryFragment))
            loadingLiveData.observe(viewLifecycleOwner, LoadingObserver(this@UseHistoryFragment))
            // The error collector runs only while the view is at least started, and it is
            // cancelled when the view's lifecycle is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(UseHistoryObserveCoroutine(errorMessage, this@UseHistoryFragment))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = FragmentProtectorHistoryBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: ViewBinding) {
        with(binding as FragmentProtectorHistoryBinding) {
            loadingDialog = LoadingDialog(root.context)
            appbar.apply {
                backButton.setOnClickListener(ClickHandler(this@UseHistoryFragment, 12))
                titleView.setText(R.string.care_use_history)
            }

            listHistory.adapter = adapter.value
            listHistory.addOnScrollListener(LoadMoreScrollListener(this@UseHistoryFragment))
        }
    }

    override fun onDestroyView() {
        // onBindingReady must have run first, because reading the lateinit dialog before it is set
        // throws. Dismissing before super closes the dialog while its context's view still exists.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /** The My factory's arguments: the activity's extras (they hold "memKey"). */
    fun factoryArgs() = intentExtras

    companion object {
        const val DEFAULT_ARG = 0
    }
}
