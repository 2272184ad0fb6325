/*
 * Shows the detail screen for one estimate and turns its view model's output into dialogs,
 * messages, navigation and a payment screen. The view model is keyed by the estimate number from
 * the navigation arguments. onBindingReady creates the loading dialog and wires the app bar and
 * confirm button. onViewCreated then subscribes to the view model's loading, error, pay and detail
 * streams, and the loading observer needs onBindingReady to have run before its first value
 * arrives.
 */
package com.zalrinex.garnevan.ui.protector.estimate.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalrinex.garnevan.R
import app.base.BaseFragment
import app.binding.EstDetailBinding
import app.ui.viewer.LoadingDialog
import app.estimate.detail.EstDetailFragmentArgs
import app.estimate.detail.EstDetailViewModel
import app.estimate.detail.EstDetailObserver
import app.protector.home.protectorFactory
import app.util2.IntentFactory

class EstDetailFragment : BaseFragment<EstDetailBinding>() {

    private val args by navArgs<EstDetailFragmentArgs>()

    // The estimate number and the base fragment's default arguments are handed to the view model factory
    private val vm by viewModels<EstDetailViewModel> {
        val bundle = Bundle()
        bundle.putInt("estNo", args.estNo)
        // Extras are added after "estNo", so an extra under that same key replaces the navigation
        // argument; when intentExtras is null only the estimate number is passed.
        intentExtras?.let(bundle::putAll)
        protectorFactory(bundle)
    }

    // The name the click hub reads the view model under.
    val viewModel get() = vm

    /**
     * Set in onBindingReady; reading it earlier throws.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(vm) {
            detailLiveData.observe(viewLifecycleOwner, EstDetailObserver(this@EstDetailFragment))
            // Collection runs only while the view is at least STARTED and is cancelled with the
            // view's lifecycle. Each emitted estimate number opens the payment intent together
            // with the view model's memKey.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                payEvents.collect { estNo ->
                    startActivity(IntentFactory.payIntent(requireContext(), memKey, estNo))
                }
            }
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                errorMessages.collect { message ->
                    showMessage(message)
                }
            }
            // The emitted value is ignored, because every detail event just leaves this screen.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                detailEvents.collect {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EstDetailBinding =
        EstDetailBinding.inflate(inflater, parent, false)

    override fun onBindingReady(binding: EstDetailBinding) {
        with(binding) {
            loadingDialog = LoadingDialog(root.context)
            with(appbar) {
                root.setBackgroundResource(R.color.white)
                backButton.setOnClickListener {
                    // Goes through the activity's back handling rather than popping the navigation
                    // stack directly.
                    requireActivity().onBackPressed()
                }
                titleView.setText(R.string.est_detail)
            }

            confirmButton.setOnClickListener {
                vm.onPayClick()
            }
        }
    }

    /**
     * The dialog was created in onBindingReady for this view; dismissing it before the view goes
     * prevents it outliving the view and leaking its window.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
