/*
 * Shows the detail of one care request. The view model is built from the navigation arguments with
 * intentExtras copied over them. Its LiveData (protector, care and patient info, missing info,
 * estimate number, care ended, loading) and four flows (load events, back messages, close,
 * messages) are each handed to a helper that receives this fragment. onBindingReady registers a
 * "REQUEST_UPDATE_EST" result handler on this fragment, creates the loading dialog, and wires the
 * toolbar and estimate button. onDestroyView dismisses the dialog, and requireBinding gives
 * callers a non-null binding while a view exists.
 */
package com.zalrinex.garnevan.ui.carer.quest.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import app.base.BaseFragment
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import app.bell.ClickHandler
import app.binding.ActionBarBinding
import databinding.FragmentCarerQstDetailBinding
import app.ui.viewer.LoadingDialog
import app.util2.IntentFactory
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory
import carer.quest.detail.CareEndedObserver
import carer.quest.detail.CareInfoObserver
import carer.quest.detail.EstUpdateFunction
import carer.quest.detail.HasEstNoObserver
import carer.quest.detail.InfoMissingObserver
import carer.quest.detail.ObserveBackCollector
import carer.quest.detail.ObserveEstWriteCollector
import carer.quest.detail.ObserveIntentCollector
import carer.quest.detail.ObserveMessageCollector
import carer.quest.detail.PatientInfoObserver
import carer.quest.detail.ProtectorInfoObserver
import carer.quest.detail.QstDetailArgs
import carer.quest.detail.QstDetailViewModel
import carer.quest.detail.QstLoadingObserver

class QstDetailFragment : BaseFragment<FragmentCarerQstDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Fails if binding is null, so only use it between onBindingReady and view destruction.
         */
        val QstDetailFragment.requireBinding: FragmentCarerQstDetailBinding
            get() = binding!! as FragmentCarerQstDetailBinding
    }

    /**
     * Assigned in onBindingReady; reading it earlier, including in onDestroyView before any
     * binding, throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * Arguments are parsed into QstDetailArgs on the first read of value and cached afterwards. A
     * fragment created without arguments throws IllegalStateException at that first read, which
     * happens inside the view model factory.
     */
    val navArgs: NavArgsLazy<QstDetailArgs> =
        NavArgsLazy(navArgsClass = QstDetailArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailViewModel.run {
            // Each observer is tied to viewLifecycleOwner, so it detaches when the view is
            // destroyed and is registered afresh on recreation without duplicates.
            protectorInfo.observe(
                viewLifecycleOwner,
                ProtectorInfoObserver(fragment = this@QstDetailFragment)
            )
            careInfo.observe(viewLifecycleOwner, CareInfoObserver(fragment = this@QstDetailFragment))
            patientInfo.observe(
                viewLifecycleOwner,
                PatientInfoObserver(fragment = this@QstDetailFragment)
            )
            infoMissing.observe(
                viewLifecycleOwner,
                InfoMissingObserver(fragment = this@QstDetailFragment)
            )
            hasEstNo.observe(
                viewLifecycleOwner,
                HasEstNoObserver(fragment = this@QstDetailFragment, viewModel = this)
            )
            careEnded.observe(viewLifecycleOwner, CareEndedObserver(fragment = this@QstDetailFragment))
            // Each flow has its own coroutine, so a suspended collect on one never blocks the
            // others. All of them pause while the view is below STARTED and are cancelled with the
            // view lifecycle.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ObserveEstWriteCollector(loadEventFlow, this@QstDetailFragment).collect()
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ObserveBackCollector(messageFlow, this@QstDetailFragment).collect()
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ObserveIntentCollector(closeFlow, this@QstDetailFragment).collect()
            }
            loading.observe(
                viewLifecycleOwner,
                QstLoadingObserver(fragment = this@QstDetailFragment)
            )
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ObserveMessageCollector(messages, this@QstDetailFragment).collect()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarerQstDetailBinding =
        FragmentCarerQstDetailBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: FragmentCarerQstDetailBinding) = binding.run {
        initFragmentResultListener()
        loadingDialog = LoadingDialog(root.context)
        initToolbar(bar = appbar)
        initClickListener(btn = btnEst)
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * The factory runs once, when the view model is first created. It reads navArgs, converts them
     * to a Bundle, then copies intentExtras over it. A key present in both ends up with the
     * intentExtras value, because putAll overwrites existing entries.
     */
    val detailViewModel: QstDetailViewModel
            by viewModels<QstDetailViewModel>(
                factoryProducer = {
                    carerViewModelFactory(
                        navArgs.value
                            .toBundle()
                            .apply { this.putAll(intentExtras) }
                    )
                }
            )

    private fun FragmentCarerQstDetailBinding.initFragmentResultListener() {
        // Unlike the list screen, the handler is registered on this fragment itself.
        IntentFactory.observeResults(
            this@QstDetailFragment,
            "REQUEST_UPDATE_EST" to EstUpdateFunction(fragment = this@QstDetailFragment)
        )
    }

    private fun FragmentCarerQstDetailBinding.initToolbar(bar: ActionBarBinding) {
        bar.backButton.setOnClickListener(FragmentClickListener(this@QstDetailFragment, 7))
        bar.titleView.setText(R.string.care_req_1)
    }

    private fun FragmentCarerQstDetailBinding.initClickListener(btn: MaterialButton) {
        btn.setOnClickListener(ClickHandler(this@QstDetailFragment, 4))
    }

}
