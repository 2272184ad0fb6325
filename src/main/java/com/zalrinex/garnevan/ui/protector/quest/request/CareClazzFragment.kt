/*
 * Shows the care-class step of a request form. It watches the form in a RequestViewModel owned by
 * its grandparent fragment and passes each update to CareClazzObserver. Its buttons get listener
 * objects built from this fragment and a fixed integer. Other children of that grandparent share
 * the same form state.
 */
package com.zalrinex.garnevan.ui.protector.quest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.bell.ClickHandler
import app.binding.FragmentRequestClazzBinding
import app.selbetra.FragmentClickListener
import app.protector.home.ClickDispatcher
import app.protector.request.CareClazzObserver
import app.protector.request.RequestViewModel

class CareClazzFragment : BaseFragment<FragmentRequestClazzBinding>() {
    // Scoped to the parent fragment's parent fragment.
    val viewModel: RequestViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // The observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. A recreated view adds one fresh CareClazzObserver instead of stacking
            // observers.
            form.observe(viewLifecycleOwner, CareClazzObserver(this@CareClazzFragment))
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentRequestClazzBinding = FragmentRequestClazzBinding.inflate(inflater, parent, false)

    override fun onBindingReady(binding: FragmentRequestClazzBinding): Unit = binding.run{
        form.run{
            // Both form buttons pass the same integer argument to different listener classes:
            // FragmentClickListener(23) picks SIMPLE, ClickHandler(23) picks EXPERT.
            btnSimple.setOnClickListener(FragmentClickListener(this@CareClazzFragment, 23))
            btnExpert.setOnClickListener(ClickHandler(this@CareClazzFragment, 23))
        }
        btnSubmit.setOnClickListener(ClickDispatcher(this@CareClazzFragment, 3))
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_VALUE = 0
        const val CLAZZ_NONE = 0
    }
}
