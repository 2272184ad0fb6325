package com.zalrinex.garnevan.ui.my.pw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.bell.ClickHandler
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import databinding.FragmentPwChangeBinding
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import pwchange.PwChangeConfirmWatcher
import pwchange.PwChangeCurrentPwWatcher
import pwchange.PwChangeFormObserver
import app.pwchange.PwChangeMessageCollector
import pwchange.PwChangeNewPwWatcher
import app.pwchange.PwChangeObserveCollector
import pwchange.PwChangeStateObserver
import app.pwchange.PwChangeViewModel
import util.collectWith

/**
 * Holds the password change screen. The ViewModel outlives view recreation, while every observer
 * below is tied to the view lifecycle.
 */
class PwChangeFragment : BaseFragment<FragmentPwChangeBinding>() {

    val viewModel: PwChangeViewModel by viewModels { ViewModelFactories.create(this, defaultArgs()) }

    lateinit var loadingDialog: LoadingDialog

    /**
     * Observers are registered here with viewLifecycleOwner so they stop when the view is
     * destroyed and are registered again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = viewModel
        viewModel.form.observe(
            viewLifecycleOwner,
            PwChangeFormObserver(this)
        )
        viewModel.eventFlow.collectWith(viewLifecycleOwner, PwChangeObserveCollector(this))
        viewModel.stateLiveData.observe(viewLifecycleOwner, PwChangeStateObserver(this))
        viewModel.errorFlow.collectWith(viewLifecycleOwner, PwChangeMessageCollector(this))
    }

    /**
     * Runs per view, so the dialog and listeners are rebuilt against the current binding each
     * time.
     */
    override fun onBindingReady(binding: FragmentPwChangeBinding) {
        // The dialog is built from the root view's context, so it belongs to the current view.
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.apply {
            backButton.setOnClickListener(FragmentClickListener(this@PwChangeFragment, 17))
            titleView.setText(R.string.pw_change)
        }
        val form = binding.form
        binding.editCurrPw.apply {
            addTextChangedListener(PwChangeCurrentPwWatcher(this@PwChangeFragment))
        }
        with(form) {
            editNewPw.addTextChangedListener(PwChangeNewPwWatcher(this@PwChangeFragment))
            editNewPwConfirm.addTextChangedListener(PwChangeConfirmWatcher(this@PwChangeFragment))
        }
        // Uses the same code, 17, as the back button, but through a different handler class.
        binding.btnChange.setOnClickListener(ClickHandler(this, 17))
    }

    /**
     * The dialog is dismissed before super so it does not outlive its view. This relies on
     * onBindingReady having set the lateinit dialog first; otherwise this line throws.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPwChangeBinding =
        FragmentPwChangeBinding.inflate(inflater, container, false)


}
