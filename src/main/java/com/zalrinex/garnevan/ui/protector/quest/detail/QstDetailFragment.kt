/*
 * Shows one care request, chosen by the careNo navigation argument. The view model gets a bundle
 * holding careNo plus any intent extras. Four LiveData values and the loading state are observed,
 * and the event and message flows are collected while the view is started. When the binding is
 * ready, a delete result handler is registered on this fragment under the same key that the delete
 * button's confirmation dialog uses. The estimate button navigates onward and passes careNo along.
 */
package com.zalrinex.garnevan.ui.protector.quest.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.ui.viewer.ChoiceDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.binding.QstDetailBinding
import com.zalrinex.garnevan.R
import app.ui.viewer.LoadingDialog
import app.protector.home.protectorFactory
import questdetail.CareInfoObserver
import questdetail.DeleteResultHandler
import questdetail.ProgressVisibilityObserver
import questdetail.LoadingDialogObserver
import questdetail.ButtonEnabledObserver
import questdetail.PatientInfoObserver
import questdetail.QstDetailFragmentArgs
import questdetail.QstDetailViewModel
import questdetail.QuestMessageCollector
import questdetail.QuestRefreshCollector
import app.util2.IntentFactory

class QstDetailFragment : BaseFragment<QstDetailBinding>() {
    lateinit var loadingDialog: LoadingDialog

    val args: QstDetailFragmentArgs by navArgs()
    val viewModel: QstDetailViewModel by viewModels {
        // careNo is put first and intentExtras is merged after it, so a careNo key in the extras
        // replaces the argument, for example argument 5 with extras careNo 9 gives the view model
        // 9.
        val bundle = Bundle().apply {
            putInt("careNo", args.careNo)
            intentExtras?.let(::putAll)
        }
        protectorFactory(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isMy.observe(viewLifecycleOwner, ProgressVisibilityObserver(this))
        viewModel.careInfo.observe(viewLifecycleOwner, CareInfoObserver(this))
        viewModel.patientInfo.observe(viewLifecycleOwner, PatientInfoObserver(this))
        viewModel.missingInfo.observe(viewLifecycleOwner, ButtonEnabledObserver(this))
        val eventFlow = viewModel.eventFlow
        // Each collector runs only while the view is at least STARTED and stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            QuestRefreshCollector(eventFlow, this@QstDetailFragment).collect()
        }
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingDialogObserver(this))
        val messages = viewModel.messages
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            QuestMessageCollector(messages, this@QstDetailFragment).collect()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): QstDetailBinding =
        QstDetailBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: QstDetailBinding) {
        // The key must match the one given to ChoiceDialog below; otherwise confirming the dialog
        // never reaches DeleteResultHandler.
        IntentFactory.observeResults(
            this,
            "REQUEST_DELETE_REQUEST" to DeleteResultHandler(this)
        )
        loadingDialog = LoadingDialog(binding.root.context)
        val appbar = binding.appbar
        // The back button goes back; the delete action asks to confirm the delete first.
        appbar.backButton.setOnClickListener { requireActivity().onBackPressed() }
        appbar.titleView.setText(R.string.care_req_1)

        appbar.actionButton.apply {
            setText(R.string.delete)
            setOnClickListener {
                // Shown on parentFragmentManager with the tag "PopupDialog"; the confirmation
                // result comes back through the handler registered above.
                ChoiceDialog.newInstance(
                    key = "REQUEST_DELETE_REQUEST",
                    body1 = getString(R.string.msg_qst_cancel_confirm)
                ).show(parentFragmentManager, "PopupDialog")
            }
        }

        // careNo comes from this screen's arguments and is passed on under the same key.
        binding.btnEst.setOnClickListener {
            findNavController().navigate(R.id.action_qst_detail_to_est_in, bundleOf("careNo" to args.careNo))
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view it belongs to.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
        const val defaultTab = 0
    }
}
