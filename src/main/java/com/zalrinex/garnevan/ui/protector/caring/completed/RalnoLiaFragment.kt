/*
 * Shows a completed-care screen for the careNo navigation argument, and the user can confirm
 * payment from it. The view model is built through the shared ViewModelFactory from that argument
 * and any intent extras. Its LiveData streams go to observer objects tied to the view lifecycle. A
 * result registered under REQUEST_PAID_CONFIRM reaches resultPaidConfirm, and only a positive
 * answer calls onAcceptPaid. The loading dialog is created when the binding is ready and dismissed
 * in onDestroyView before the base class cleans up.
 */
package com.zalrinex.garnevan.ui.protector.caring.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.care.completed.BackPressContinuation
import app.care.completed.RalnoLiaState2
import app.care.completed.RalnoLiaViewModel
import app.care.completed.CareInfoObserver
import app.care.completed.CarerInfoObserver
import app.care.completed.LoadingDialogObserver
import app.care.completed.MessageContinuation
import app.care.completed.ProcessingObserver
import app.care.completed.RalnoLiaPaidObserver
import app.bell.ClickHandler
import app.selbetra.ClickRouter
import com.zalrinex.garnevan.R
import app.selbetra.FragmentClickListener
import app.binding.CareCompletedBinding
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import app.protector.ViewModelFactory
import app.util2.IntentFactory

class RalnoLiaFragment : BaseFragment<CareCompletedBinding>() {

    @JvmField
    val navArgs = navArgs<RalnoLiaState2>()

    private val viewModel: RalnoLiaViewModel by viewModels {
        // The view model gets careNo from the nav arguments plus the base extras
        val ctx = requireContext()
        ViewModelFactory(
            ViewModelFactories.authFactory(ctx), ViewModelFactories.paymentFactory(ctx),
            ViewModelFactories.configFactory(ctx), ViewModelFactories.userFactory(ctx),
            ViewModelFactories.reportFactory(ctx), ViewModelFactories.noticFactory(),
            this,
            Bundle().apply {
                // Reading value here resolves the arguments for the first time. Extras put
                // afterwards replace careNo if they carry the same key.
                putInt("careNo", navArgs.value.careNo)
                intentExtras?.let(::putAll)
            }
        )
    }

    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every created view, so each new view registers the confirmation handler again.
        IntentFactory.observeResults(this, "REQUEST_PAID_CONFIRM" to ::resultPaidConfirm)
        viewModel.run {
            paidProcess.observe(viewLifecycleOwner, RalnoLiaPaidObserver(this@RalnoLiaFragment))
            carerInfo.observe(viewLifecycleOwner, CarerInfoObserver(this@RalnoLiaFragment))
            careInfo.observe(viewLifecycleOwner, CareInfoObserver(this@RalnoLiaFragment))
            missingInfo.observe(viewLifecycleOwner, ProcessingObserver(this@RalnoLiaFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { BackPressContinuation(backEvent, this@RalnoLiaFragment) }
            loading.observe(viewLifecycleOwner, LoadingDialogObserver(this@RalnoLiaFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { MessageContinuation(message, this@RalnoLiaFragment) }
        }
    }

    /**
     * The popup result must equal RESULT_POSITIVE exactly. Any other value leaves the view model
     * untouched.
     */
    private fun resultPaidConfirm(result: Bundle) {
        if (IntentFactory.getResultPopup(result) == "RESULT_POSITIVE") {
                // The flow runs in viewModelScope rather than the view scope, so the request keeps
            // going if the view is destroyed mid-call.
            viewModel.onAcceptPaid()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CareCompletedBinding =
        CareCompletedBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: CareCompletedBinding) {
        binding.run {
            // Built from the root view's context. onDestroyView dismisses it, so this must have
            // run before the view is destroyed or the lateinit read throws.
            loadingDialog = LoadingDialog(root.context)
            appbar.run {
                backButton.setOnClickListener(ClickHandler(this@RalnoLiaFragment, 19))
                titleView.setText(R.string.care_completed)
            }
            btnSelbeTra.setOnClickListener(ClickRouter(this@RalnoLiaFragment, 27))
            btnPaid.setOnClickListener(FragmentClickListener(this@RalnoLiaFragment, 21))
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog window does not outlive the view whose context
        // created it.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getBinding(fragment: RalnoLiaFragment): CareCompletedBinding =
            fragment.binding!!
    }
}
