/*
 * Shows the notice list, with a loading dialog, a back button and error reporting. Its view model
 * is scoped to this fragment and built by a factory fed with the activity's intent extras.
 * onBindingReady builds the dialog and wires up the app bar, list adapter and scroll listener.
 * onViewCreated then connects the view model's list, loading and error streams to observers that
 * each receive this fragment.
 */
package com.zalrinex.garnevan.ui.my.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import app.bell.ClickHandler
import app.binding.NoticeBinding
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import app.faq.DispatchingCallback
import app.notice.NoticeAdapter
import app.notice.NoticeErrorObserver
import app.notice.NoticeFragmentObserver
import app.notice.NoticeStateObserver
import app.notice.NoticeViewModel
import androidx.viewbinding.ViewBinding
import com.zalrinex.garnevan.ui.my.create

class NoticeFragment : BaseFragment<ViewBinding>() {

    lateinit var loadingDialog: LoadingDialog

    private val viewModel: NoticeViewModel by viewModels({ this }, factoryProducer = { ViewModelFactories.create(this, factoryArgs()) })

    /**
     * Built once on first use and kept across view recreations. Opening an item goes through
     * NoticeItemOpen.
     */
    private val adapter: NoticeAdapter by lazy { NoticeAdapter(NoticeItemOpen(this)::invoke) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            listState.observe(viewLifecycleOwner, NoticeStateObserver(this@NoticeFragment))
            loadingState.observe(viewLifecycleOwner, NoticeErrorObserver(this@NoticeFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(NoticeFragmentObserver(errorState, this@NoticeFragment))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = NoticeBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: ViewBinding) {
        with(binding as NoticeBinding) {
            loadingDialog = LoadingDialog(root.context)
            appbar.apply {
                backButton.setOnClickListener(ClickHandler(this@NoticeFragment, 13))
                titleView.setText(R.string.notice_2)
            }

            // The listener sits on the outer scroll view, not on the list. The callback also gets
            // the binding and this fragment.
            scroll.setOnScrollChangeListener(DispatchingCallback(scroll, this, this@NoticeFragment, 1))
            recyclerView.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // onBindingReady must have run first, because reading the lateinit dialog before it is set
        // throws.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /** The My factory's arguments: the activity's extras (they hold "memKey"). */
    fun factoryArgs() = intentExtras

    /** The scroll hub's names for the list adapter and the view model's lazy. */
    fun getFaqAdapter() = adapter

    /**
     * Wraps the delegated property, so its first read yields the same view model instance the
     * fragment itself uses.
     */
    @JvmField
    val viewModelLazy: Lazy<NoticeViewModel> = lazy { viewModel }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
