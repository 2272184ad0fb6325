package com.zalrinex.garnevan.ui.protector.caring.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.care.completed.AcceptPaidFailureCollector
import app.care.completed.AcceptPaidSuccessCollector
import app.care.completed.BackPressContinuation
import ralnolia.RalnoLiaFragmentArgs
import ralnolia.RalnoLiaViewModel
import caring2.CareInfoObserver
import caring2.CarerInfoObserver
import caring2.LoadingDialogObserver
import app.care.completed.MessageContinuation
import ralnolia.MissingInfoObserver
import ralnolia.PaidFinishAction
import ralnolia.PaidRequest
import caring2.ProgressVisibilityObserver
import app.bell.ClickHandler
import app.selbetra.ClickRouter
import com.zalrinex.garnevan.R
import app.selbetra.FragmentClickListener
import app.binding.CareCompletedBinding
import app.ui.viewer.LoadingDialog
import ext.getResult
import ext.onFailure
import ext.onSuccess
import ext.registerResultListeners
import ext.scope
import app.di.ViewModelFactories
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RalnoLiaFragment : BaseFragment<CareCompletedBinding>() {

    private val navArgs by navArgs<RalnoLiaFragmentArgs>()

    private val viewModel: RalnoLiaViewModel by viewModels {
        // The view model gets careNo from the nav arguments plus the base extras
        ViewModelFactories.createFor(
            this,
            Bundle().apply {
                // Extras are merged after careNo, so an extra with the same "careNo" key replaces
                // the navigation argument.
                putInt("careNo", navArgs.careNo)
                putAll(intentExtras)
            }
        )
    }

    /**
     * Set in bindViews and read in onDestroyView, so bindViews must run first.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered again with each new view. The confirm dialog must answer under this same key
        // for resultPaidConfirm to run.
        registerResultListeners("REQUEST_PAID_CONFIRM" to ::resultPaidConfirm)
        viewModel.run {
            progressVisible.observe(viewLifecycleOwner, ProgressVisibilityObserver(this@RalnoLiaFragment))
            carerInfo.observe(viewLifecycleOwner, CarerInfoObserver(this@RalnoLiaFragment))
            careInfo.observe(viewLifecycleOwner, CareInfoObserver(this@RalnoLiaFragment))
            missingInfo.observe(viewLifecycleOwner, MissingInfoObserver(this@RalnoLiaFragment))
            // Back events and messages are collected only while the view is at least STARTED.
            viewLifecycleOwner.scope().launchWhenStarted(BackPressContinuation(backEvent, null, this@RalnoLiaFragment))
            loading.observe(viewLifecycleOwner, LoadingDialogObserver(this@RalnoLiaFragment))
            viewLifecycleOwner.scope().launchWhenStarted(MessageContinuation(message, null, this@RalnoLiaFragment))
        }
    }

    private fun resultPaidConfirm(result: Bundle) {
        // Only a positive answer starts the payment acceptance. Any other result, including a
        // dismissed dialog, does nothing.
        if (result.getResult() == "RESULT_POSITIVE") {
            viewModel.run {
                // The flow runs in viewModelScope rather than the view scope, so the request keeps
                // going if the view is destroyed mid-call. PaidRequest runs before the request
                // starts. PaidFinishAction runs once the flow ends, whether it succeeded or
                // failed.
                gdCalcYnVO
                    .acceptGdPay(memNo, chdNo)
                    .onStart(PaidRequest(this))
                    .onSuccess(AcceptPaidSuccessCollector(this))
                    .onFailure(AcceptPaidFailureCollector())
                    .onCompletion(PaidFinishAction(this))
                    .launchIn(viewModelScope)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CareCompletedBinding =
        CareCompletedBinding.inflate(inflater, container, false)

    override fun bindViews(binding: CareCompletedBinding) {
        binding.run {
            // Created from the binding root's context, so it belongs to this view's lifetime and
            // is dismissed in onDestroyView.
            loadingDialog = LoadingDialog(root.context)
            appbar.run {
                backButton.setOnClickListener(FragmentClickListener(this@RalnoLiaFragment, 19))
                titleView.setText(R.string.care_completed)
            }
            btnSelbeTra.setOnClickListener(ClickRouter(this@RalnoLiaFragment, 27))
            btnPaid.setOnClickListener(ClickHandler(this@RalnoLiaFragment, 21))
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view's window.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: RalnoLiaFragment): CareCompletedBinding =
            fragment.binding!!
    }
}
