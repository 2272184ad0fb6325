/*
 * Drives the password-change screen: onBindingReady wires text watchers on the current, new and
 * confirm password fields and click listeners on the back and change buttons, while onViewCreated
 * hooks observers to the view model's form and state LiveData and launches collectors on its event
 * and error flows. Every subscription is tied to viewLifecycleOwner, so it ends with the view and
 * is made again on each view creation.
 */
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
import app.pwchange.ConfirmPwWatcher
import app.pwchange.CurrPwWatcher
import app.pwchange.PwFormObserver
import app.pwchange.PwChangeMessageCollector
import app.pwchange.NewPwWatcher
import app.pwchange.PwChangeObserveCollector
import app.pwchange.LoadingObserver
import app.pwchange.PwChangeViewModel
import androidx.lifecycle.lifecycleScope
import com.zalrinex.garnevan.ui.my.create

class PwChangeFragment : BaseFragment<FragmentPwChangeBinding>() {

    companion object {
        const val ownerTag = 0
    }

    /**
     * Built lazily on first access through a factory given this fragment and intentExtras; scoped
     * to the fragment, so it survives view recreation.
     */
    val viewModel: PwChangeViewModel by viewModels { ViewModelFactories.create(this, intentExtras) }

    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the lazy delegate once, so the flows handed to the collectors below come from one
        // instance.
        val viewModel = viewModel
        viewModel.formLiveData.observe(
            viewLifecycleOwner,
            PwFormObserver<Any>(this)
        )
        // launchWhenStarted pauses the collector while the view is below STARTED; the collector is
        // invoked with the launched coroutine's scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { PwChangeObserveCollector(viewModel.eventFlow, this@PwChangeFragment)(this) }
        viewModel.stateLiveData.observe(viewLifecycleOwner, LoadingObserver<Any>(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { PwChangeMessageCollector(viewModel.errorFlow, this@PwChangeFragment)(this) }
    }

    override fun onBindingReady(binding: FragmentPwChangeBinding) {
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.apply {
            backButton.setOnClickListener(FragmentClickListener(this@PwChangeFragment, 17))
            titleView.setText(R.string.pw_change)
        }
        val form = binding.form
        binding.editCurrPw.apply {
            addTextChangedListener(CurrPwWatcher(this@PwChangeFragment))
        }
        with(form) {
            editNewPw.addTextChangedListener(NewPwWatcher(this@PwChangeFragment))
            editNewPwConfirm.addTextChangedListener(ConfirmPwWatcher(this@PwChangeFragment))
        }
        // Here this is the fragment, not the binding, because the call sits outside the apply
        // blocks.
        binding.btnChange.setOnClickListener(ClickHandler(this, 17))
    }

    override fun onDestroyView() {
        // Reads the lateinit dialog, so onBindingReady must have run first or this throws
        // UninitializedPropertyAccessException; dismissing before super keeps a showing dialog
        // from outliving its view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPwChangeBinding =
        FragmentPwChangeBinding.inflate(inflater, container, false)


}
