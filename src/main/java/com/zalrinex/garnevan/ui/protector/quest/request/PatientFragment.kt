/*
 * Shows the patient part of a care request form and wires its inputs to two view models: a
 * RequestViewModel owned by the fragment two levels up, and a PatientStatusViewModel seeded with
 * that shared form's patient data. Both view models' form LiveData are observed for as long as the
 * view lives, while the gender and status flows are collected only while the view is started.
 * Clicks, text changes and picker results go to small listener and handler objects that each
 * receive this fragment, so they reach the view models and binding through it.
 */
package com.zalrinex.garnevan.ui.protector.quest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.protector.home.protectorFactory
import app.util2.IntentFactory
import app.base.BaseFragment
import app.protector.request.AgeResultHandler
import app.protector.request.DiseaseTextWatcher
import app.protector.request.EtcTextWatcher
import app.protector.request.collectPatientAge
import app.protector.request.PatientClickListener
import app.protector.request.PatientFemaleButtonListener
import app.protector.request.PatientFormObserver
import app.protector.request.PatientFormObserver2
import app.protector.request.PatientMaleButtonListener
import app.protector.request.collectPatientRank
import app.protector.request.PatientStatusViewModel
import app.protector.request.RankResultHandler
import app.protector.request.RequestViewModel
import app.binding.PatientBinding
import app.binding.PatientRequestBinding
import app.protector.request.EditTextTouchListener

class PatientFragment : BaseFragment<PatientRequestBinding>() {
    // Shared with the RequestFragment that hosts the nav host this fragment lives in
    val patientViewModel by viewModels<RequestViewModel>({
        requireParentFragment().requireParentFragment()
    })
    /**
     * Created on first access, and the factory reads the shared form's current value with !!, so
     * that form must already hold a value by then; onViewCreated touches patientViewModel first
     * and this one afterwards.
     */
    val statusViewModel by viewModels<PatientStatusViewModel> {
        protectorFactory(bundleOf(
            Pair("defaultForm", patientViewModel.form.value!!.patient)
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        patientViewModel.form.observe(viewLifecycleOwner, PatientFormObserver(this))

        statusViewModel.form.observe(viewLifecycleOwner, PatientFormObserver2(this))

        // launchWhenStarted pauses each collector while the view is below STARTED, and both
        // coroutines end with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectPatientAge(statusViewModel.genderFlow, this@PatientFragment)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectPatientRank(statusViewModel.statusFlow, this@PatientFragment)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PatientRequestBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: PatientRequestBinding) {
        // Registers a result handler for each of the two picker request keys.
        IntentFactory.observeResults(
            this,
            Pair("REQUEST_AGE_PICKER", AgeResultHandler(this)),
            Pair("REQUEST_RANK_PICKER", RankResultHandler(this))
        )
        binding.form.apply {
            // The same listener classes are told apart by the index: 0 for age and the male/female
            // pair, 1 for rank and the movable yes/no pair, 2 for submit.
            editAge.setOnClickListener(PatientClickListener(this@PatientFragment, 0))

            btnMale.setOnClickListener(PatientMaleButtonListener(this@PatientFragment, 0))

            btnFemale.setOnClickListener(PatientFemaleButtonListener(this@PatientFragment, 0))

            editRank.setOnClickListener(PatientClickListener(this@PatientFragment, 1))

            btnMovableY.setOnClickListener(PatientMaleButtonListener(this@PatientFragment, 1))

            btnMovableN.setOnClickListener(PatientFemaleButtonListener(this@PatientFragment, 1))

            editDisease.addTextChangedListener(DiseaseTextWatcher(this@PatientFragment))

            editEtc.setOnTouchListener(EditTextTouchListener)

            editEtc.addTextChangedListener(EtcTextWatcher(this@PatientFragment))
        }

        binding.btnSubmit.setOnClickListener(PatientClickListener(this, 2))
    }

    companion object {
        const val unusedIndex = 0
    }
}
