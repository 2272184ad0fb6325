/*
 * Shows the caring screen for the care number taken from the navigation arguments. The view model
 * is built from that number together with intentExtras. onViewCreated hands each of its LiveData
 * streams and two flows to an observer object that receives this fragment. onBindingReady creates
 * the loading dialog and sets the click listeners, and onDestroyView closes that dialog, so
 * onBindingReady must have run before the view is destroyed.
 */
package com.zalrinex.garnevan.ui.carer.caring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import caring.CaringFragmentArgs
import caring.CarIngViewModel
import caring.CareInfoObserver
import caring.ButtonEnabledObserver
import caring.CareVisibilityObserver
import caring.LoadingObserver
import caring.observeBack
import caring.observeMessage
import caring.PatientInfoObserver
import caring.ProtectorInfoObserver
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import databinding.CarIngBinding
import app.ui.viewer.LoadingDialog
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo

class CarIngFragment : BaseFragment<CarIngBinding>() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * navArgs reads the fragment arguments on first access and throws if none were supplied.
     */
    val navArgs by navArgs<CaringFragmentArgs>()
    /**
     * The factory lambda runs only on the first viewModel access, so navArgs is read then. Because
     * putAll runs after putInt, an intentExtras entry under "careNo" replaces the navigation
     * argument.
     */
    private val viewModel by viewModels<CarIngViewModel> {
        carerViewModelFactory(Bundle().apply {
            putInt("careNo", navArgs.careNo)
            putAll(intentExtras)
        })
    }
    /**
     * Set in onBindingReady; onDestroyView throws UninitializedPropertyAccessException if it was
     * never assigned.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * Throws once mBinding is null, so it is only valid between view creation and destruction.
     */
    val requireBinding: CarIngBinding
        get() = mBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.caring.observe(viewLifecycleOwner, CareVisibilityObserver<Boolean>(this))
        viewModel.protectorInfo.observe(viewLifecycleOwner, ProtectorInfoObserver<ProtectorInfo?>(this))
        viewModel.careInfo.observe(viewLifecycleOwner, CareInfoObserver<CareInfo?>(this))
        viewModel.patientInfo.observe(viewLifecycleOwner, PatientInfoObserver<PatientInfo?>(this))
        viewModel.missingInfo.observe(viewLifecycleOwner, ButtonEnabledObserver<Boolean>(this))
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver<Boolean>(this))
        // Each flow gets its own coroutine so that one long-running collection cannot hold up the
        // other. Collection pauses while the view is below STARTED and is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeMessage(viewModel.message, this@CarIngFragment)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeBack(viewModel.events, this@CarIngFragment)
        }
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CarIngBinding.bind(inflater.inflate(
            R.layout.fragment_carer_caring, container, false))

    override fun onBindingReady(binding: CarIngBinding) {
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.run {
            titleView.setText(R.string.caring)
            backButton.setOnClickListener(
                ClickRouter(this@CarIngFragment, 3))
        }
        binding.btnView.setOnClickListener(FragmentClickListener(this@CarIngFragment, 3))
    }

    /**
     * The dialog is dismissed before the base class tears down the view.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
