package com.zalrinex.garnevan.ui.carer.caring.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.bell.ClickHandler
import binding.CareCompletedBinding
import app.ralnolia.RalnoLiaArgs
import app.ralnolia.RalnoLiaBackObserver
import app.ralnolia.RalnoLiaMessageObserver
import app.ralnolia.RalnoLiaViewModel
import app.ralnolia.CareInfoObserver
import app.ralnolia.HasMissingInfoObserver
import app.ralnolia.PaidProcessObserver
import app.ralnolia.LoadingObserver
import app.ralnolia.PatientInfoObserver
import app.ralnolia.ProtectorInfoObserver
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import app.util2.IntentFactory
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory
import app.ui.viewer.LoadingDialog

class RalnoLiaFragment : BaseFragment<CareCompletedBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * The factory receives careNo plus everything from intentExtras; putAll runs after putInt, so
     * a "careNo" key inside intentExtras would replace the navigation value.
     */
    private val viewModel: RalnoLiaViewModel by viewModels {
        // The care number is handed to the view model together with the base arguments
        val bundle = Bundle()
        bundle.putInt("careNo", args.careNo)
        bundle.putAll(intentExtras)
        carerViewModelFactory(bundle)
    }

    val args by navArgs<RalnoLiaArgs>()

    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A result under "REQUEST_PAID_CONFIRM" is routed to resultPaidConfirm, which is the only
        // path here that starts the paid request.
        IntentFactory.observeResults(this, "REQUEST_PAID_CONFIRM" to ::resultPaidConfirm)

        viewModel.careInfo.observe(viewLifecycleOwner, CareInfoObserver(this))
        viewModel.patientInfo.observe(viewLifecycleOwner, PatientInfoObserver(this))
        viewModel.protectorInfo.observe(viewLifecycleOwner, ProtectorInfoObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(RalnoLiaMessageObserver(viewModel.message, this))
        viewModel.hasMissingInfo.observe(viewLifecycleOwner, HasMissingInfoObserver(this))
        viewModel.paidProcess.observe(viewLifecycleOwner, PaidProcessObserver(this))

        // launchWhenStarted runs the collector only while the view lifecycle is at least STARTED
        // and ends it with the view, so events (a toast, then back) are not handled while the
        // screen is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(RalnoLiaBackObserver(viewModel.eventFlow, this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CareCompletedBinding {
        return CareCompletedBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: CareCompletedBinding) {
        // Created here so onDestroyView can dismiss it; onDestroyView dereferences this lateinit,
        // so it throws if it runs before onBindingReady.
        loadingDialog = LoadingDialog(binding.root.context)

        // The shared click handlers pick their action by the given index
        with(binding.appbar) {
            titleView.setText(R.string.care_completed)
            backButton.setOnClickListener(ClickHandler(this@RalnoLiaFragment, 2))
        }

        binding.btnView.setOnClickListener(ClickRouter(this, 4))
        // btnView and btnPaid both pass index 4 but to different handler types, so the same number
        // can select different actions.
        binding.btnPaid.setOnClickListener(FragmentClickListener(this, 4))
    }

    private fun resultPaidConfirm(result: Bundle) {
        // Any other result code, or none, leaves the view model untouched.
        if (IntentFactory.getResultPopup(result) == "RESULT_POSITIVE") {
            viewModel.requestPaidAction()
        }
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog does not stay attached to the context
        // of a view that is being torn down.
        loadingDialog.dismiss()

        super.onDestroyView()
    }
}
