package com.zalrinex.garnevan.ui.protector.quest.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.bell.ClickHandler
import binding.QstDetailBinding
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import app.ui.viewer.LoadingDialog
import factory.ViewModelFactory
import app.protector.home.ClickDispatcher
import questdetail.CareInfoObserver
import questdetail.DeleteRequestRef
import questdetail.IsMyObserver
import app.protector.quest.LoadingObserver
import questdetail.MissingInfoObserver
import questdetail.PatientInfoObserver
import questdetail.QstDetailArgs
import questdetail.QstDetailViewModel
import questdetail.QuestMessageCollector
import questdetail.QuestRefreshCollector
import util.setFragmentResultListeners

/**
 * Detail screen for one care request, identified by the careNo navigation argument.
 */
class QstDetailFragment : BaseFragment<QstDetailBinding>() {
    lateinit var loadingDialog: LoadingDialog

    private val args: QstDetailArgs by navArgs()
    /**
     * Bundle holds careNo first, then the intent extras; putAll overwrites careNo if the extras
     * carry that same key.
     */
    private val viewModel: QstDetailViewModel by viewModels {
        val bundle = Bundle().apply {
            putInt("careNo", args.careNo)
            putAll(intentExtras())
        }
        ViewModelFactory.create(this, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers and collectors use the view lifecycle, so they stop with the view rather
        // than with the fragment.
        viewModel.isMy.observe(viewLifecycleOwner, IsMyObserver(this))
        viewModel.careInfo.observe(viewLifecycleOwner, CareInfoObserver(this))
        viewModel.patientInfo.observe(viewLifecycleOwner, PatientInfoObserver(this))
        viewModel.missingInfo.observe(viewLifecycleOwner, MissingInfoObserver(this))
        val eventFlow = viewModel.eventFlow
        // Two separate coroutines, so a slow refresh event does not hold back message collection
        // and neither blocks the other.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eventFlow.collect(QuestRefreshCollector(this@QstDetailFragment))
        }
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
        val messages = viewModel.messages
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            messages.collect(QuestMessageCollector(this@QstDetailFragment))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): QstDetailBinding =
        QstDetailBinding.inflate(inflater, container, false)

    override fun onViewReady(binding: QstDetailBinding) {
        // Unlike the list screen, delete results are registered on this fragment itself, not on a
        // parent.
        setFragmentResultListeners(
            "REQUEST_DELETE_REQUEST" to DeleteRequestRef(this)
        )
        // Must be created before onDestroyView runs, because dismiss there reads this lateinit
        // field.
        loadingDialog = LoadingDialog(binding.root.context)
        val appbar = binding.appbar
        // The back button and the delete action both pass 22, but to different listener types.
        appbar.backButton.setOnClickListener(ClickHandler(this, 22))
        appbar.titleView.setText(R.string.care_req_1)

        appbar.actionButton.apply {
            setText(R.string.delete)
            setOnClickListener(FragmentClickListener(this@QstDetailFragment, 22))
        }

        binding.btnEst.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
