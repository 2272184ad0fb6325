/*
 * Shows a care screen for the careNo navigation argument, with the view model built by the shared
 * ViewModelFactory from that argument plus any intent extras. Once the view exists, LiveData
 * streams from the view model feed observer objects tied to the view lifecycle. Back and message
 * events are collected in coroutines that run only while the view is started. The binding step
 * wires the app bar, the pay-cancel result handler and the loading dialog, and onDestroyView
 * dismisses that dialog before the base class tears the view down.
 */
package com.zalrinex.garnevan.ui.protector.caring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import caring2.CarIngBackCollector
import caring2.CarIngFragmentArgs
import caring2.CarIngMessageCollector
import caring2.CarIngViewModel
import caring2.CareInfoObserver
import caring2.CarerInfoObserver
import caring2.LoadingDialogObserver
import caring2.PayButtonObserver
import caring2.ProgressVisibilityObserver
import caring2.ResultPayCancelHandler
import app.bell.ClickHandler
import app.selbetra.ClickRouter
import com.zalrinex.garnevan.R
import app.selbetra.FragmentClickListener
import app.binding.CarIngBinding
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import app.protector.ViewModelFactory
import app.util2.IntentFactory

class CarIngFragment : BaseFragment<CarIngBinding>() {

    /**
     * Resolved lazily from the fragment arguments, so it is first read inside the view model
     * factory; reading it throws if the fragment has no arguments.
     */
    val navArgs by navArgs<CarIngFragmentArgs>()

    val viewModel: CarIngViewModel by viewModels {
        // The view model gets careNo from the nav arguments plus the base extras
        val ctx = requireContext()
        ViewModelFactory(
            ViewModelFactories.authFactory(ctx), ViewModelFactories.paymentFactory(ctx),
            ViewModelFactories.configFactory(ctx), ViewModelFactories.userFactory(ctx),
            ViewModelFactories.reportFactory(ctx), ViewModelFactories.noticFactory(),
            this,
            Bundle().apply {
                putInt("careNo", navArgs.careNo)
                // Extras are copied after careNo, so an extra under the key careNo replaces the
                // navigation value.
                intentExtras?.let(::putAll)
            }
        )
    }

    /**
     * Set in onBindingReady and read in onDestroyView, so the binding step must run before the
     * view is destroyed or this lateinit access throws.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            progressVisible.observe(viewLifecycleOwner, ProgressVisibilityObserver(this@CarIngFragment))
            carerInfo.observe(viewLifecycleOwner, CarerInfoObserver(this@CarIngFragment))
            careInfo.observe(viewLifecycleOwner, CareInfoObserver(this@CarIngFragment))
            payButton.observe(viewLifecycleOwner, PayButtonObserver(this@CarIngFragment))
            // launchWhenStarted suspends the collector while the view is below STARTED, so back
            // events are handled only while the screen is visible.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { CarIngBackCollector(backEvent, this@CarIngFragment)() }
            loading.observe(viewLifecycleOwner, LoadingDialogObserver(this@CarIngFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { CarIngMessageCollector(message, this@CarIngFragment)() }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CarIngBinding =
        CarIngBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: CarIngBinding) {
        binding.run {
            // Routes results posted under REQUEST_PAY_CANCEL to the handler; this runs each time a
            // binding is made.
            IntentFactory.observeResults(this@CarIngFragment, "REQUEST_PAY_CANCEL" to ResultPayCancelHandler(this@CarIngFragment))
            loadingDialog = LoadingDialog(root.context)
            appbar.run {
                backButton.setOnClickListener(ClickHandler(this@CarIngFragment, 18))
                titleView.setText(R.string.caring)
                actionButton.run {
                    setText(R.string.pay_cancel)
                    setOnClickListener(ClickRouter(this@CarIngFragment, 26))
                }
            }
            btnSelbeTra.setOnClickListener(FragmentClickListener(this@CarIngFragment, 20))
        }
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getBinding(fragment: CarIngFragment): CarIngBinding =
            fragment.binding!!
    }
}
