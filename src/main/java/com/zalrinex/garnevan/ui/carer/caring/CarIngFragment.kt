package com.zalrinex.garnevan.ui.carer.caring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import caring.CarIngArgs
import caring.CarIngViewModel
import caring.CareInfoObserver
import caring.CaringObserver
import caring.LoadingObserver
import caring.MissingInfoObserver
import caring.ObserveBackContinuation
import caring.ObserveMessageContinuation
import caring.PatientInfoObserver
import caring.ProtectorInfoObserver
import click.AppBarClickListener
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import databinding.CarIngBinding
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories

class CarIngFragment : BaseFragment<CarIngBinding>() {

    val navArgs by navArgs<CarIngArgs>()
    private val viewModel by viewModels<CarIngViewModel> {
        ViewModelFactories.create(this, Bundle().apply {
            // putAll runs after putInt, so an intentExtras entry under "careNo" replaces the nav
            // argument.
            putInt("careNo", navArgs.careNo)
            putAll(intentExtras)
        })
    }
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Throws once _binding is null, so it is only valid between view creation and destruction.
     */
    val requireBinding: CarIngBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer uses viewLifecycleOwner, so none survives a destroyed view.
        viewModel.caring.observe(viewLifecycleOwner, CaringObserver(this))
        viewModel.protectorInfo.observe(viewLifecycleOwner, ProtectorInfoObserver(this))
        viewModel.careInfo.observe(viewLifecycleOwner, CareInfoObserver(this))
        viewModel.patientInfo.observe(viewLifecycleOwner, PatientInfoObserver(this))
        viewModel.missingInfo.observe(viewLifecycleOwner, MissingInfoObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        // Both flow collectors are suspended while the view is below STARTED and cancelled with
        // its lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            ObserveMessageContinuation(viewModel.message, null, this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            ObserveBackContinuation(viewModel.events, null, this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CarIngBinding.bind(inflater.inflate(
            R.layout.fragment_carer_caring, container, false))

    override fun onBindingReady(binding: CarIngBinding) {
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.run {
            titleView.setText(R.string.caring)
            backButton.setOnClickListener(
                AppBarClickListener(this@CarIngFragment, 3))
        }
        binding.btnView.setOnClickListener(FragmentClickListener(this@CarIngFragment, 3))
    }

    override fun onDestroyView() {
        // Dismissed before super so no dialog outlives the view; the lateinit must be set by
        // onBindingReady first.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
