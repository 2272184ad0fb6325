/*
 * Shows a form for a bank name, holder and account number and saves it through
 * PaidAccountViewModel. Each edit goes to the view model, and the view model's form state comes
 * back to fill the fields and enable the save button. Any value on stateShared closes the screen,
 * the loading flag shows or hides the dialog, and errors on errorShared go to
 * OnObserveMessageCollector. loadingDialog is created in onBindingReady and must exist before the
 * loading observer or onDestroyView touches it.
 */
package com.zalrinex.garnevan.ui.my.paid.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.script.ViewUtils
import com.zalrinex.garnevan.R
import databinding.FragmentCarerPaidAccountBinding
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import app.paid.account.PaidAccountViewModel
import app.paid.account.OnObserveMessageCollector
import com.zalrinex.garnevan.ui.my.create

class PaidAccountFragment : BaseFragment<FragmentCarerPaidAccountBinding>() {

    val viewModel : PaidAccountViewModel by viewModels {
        // The factory is given this fragment and its intentExtras to build the view model.
        ViewModelFactories.create(this@PaidAccountFragment, intentExtras)
    }

    // 로딩 다이얼로그 표시
    lateinit var loadingDialog: LoadingDialog

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The save button is enabled only while the latest form state reports it valid.
        // The fields show the form, so a stored account appears when the screen opens.
        viewModel.formLiveData.observe(viewLifecycleOwner) { form ->
            mBinding?.form?.run {
                // Writing a field fires the text listener set in onBindingReady, which calls back
                // into the view model and can produce another form emission.
                ViewUtils.setTextIfChanged(editBankNm, form.bankNm)
                ViewUtils.setTextIfChanged(editHolder, form.holder)
                ViewUtils.setTextIfChanged(editBankNum, form.bankNum)
            }
            mBinding?.btnSave?.isEnabled = form.isValid()
        }
        val stateShared = viewModel.stateShared
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every emission closes the screen, whatever its value. launchWhenStarted suspends
            // collection while the view is below STARTED.
            stateShared.collect { findNavController().popBackStack() }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading) loadingDialog.show() else loadingDialog.dismiss()
        }
        val errorShared = viewModel.errorShared
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The collector is built with the error flow and this fragment, then invoked. It runs
            // only while the view is started.
            OnObserveMessageCollector(errorShared, this@PaidAccountFragment)()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentCarerPaidAccountBinding {
        return FragmentCarerPaidAccountBinding.inflate(inflater, parent, false)
    }

    override fun onBindingReady(binding: FragmentCarerPaidAccountBinding) {

        // This dialog is built from the binding root's context.
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.apply {
            backButton.setOnClickListener { findNavController().popBackStack() }
            titleView.setText(R.string.paid_account_addedit)
        }

        // EditText 실시간 반영
        with(binding.form) {
            editBankNm.addTextChangedListener {
                viewModel.editBank(it.toString())
            }
            editHolder.addTextChangedListener {
                viewModel.editHolder(it.toString())
            }
            editBankNum.addTextChangedListener {
                viewModel.editNumber(it.toString())
            }
        }

        // The button can only be clicked while the form observer reports the latest form as valid.
        binding.btnSave.setOnClickListener { viewModel.save() }
    }

    override fun onDestroyView() {
        // This dismisses a dialog that is still showing so it does not outlive the view whose
        // context created it.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

}
