/*
 * Shows the care-kind step of a request form and passes its button clicks to listener objects. The
 * RequestViewModel belongs to the fragment two levels up, so this step reads and updates the same
 * form as its sibling steps. CareKindObserver is notified of each form change while the view
 * exists.
 */
package com.zalrinex.garnevan.ui.protector.quest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.binding.CareKindBinding
import app.protector.home.ClickDispatcher
import app.bell.ClickHandler
import app.selbetra.FragmentClickListener
import app.protector.request.CareKindObserver
import app.protector.request.RequestViewModel

class CareKindFragment : BaseFragment<CareKindBinding>()  {

    // Scoped to the grandparent fragment
    val viewModel: RequestViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner drops the observer when the view is destroyed, so a recreated
        // view does not get a second one.
        viewModel.form.observe(viewLifecycleOwner, CareKindObserver(this))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CareKindBinding = CareKindBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: CareKindBinding)  {

        val typedBinding = (binding as CareKindBinding)

        // Both term buttons pass the same code, 25, through different listener types:
        // FragmentClickListener(25) picks FIXED_TERM, ClickHandler(25) picks PART_TIME.
        typedBinding.form.btnFixedTerm.setOnClickListener(FragmentClickListener(this, 25))
        typedBinding.form.btnPartTime.setOnClickListener(ClickHandler(this, 25))
        // Submit gives ClickDispatcher code 5, while the place step's button gives it code 6.
        typedBinding.btnSubmit.setOnClickListener(ClickDispatcher(this, 5))

    }

    companion object {
        const val REQUEST_KIND_NONE = 0
        const val INITIAL_STATE = 0
    }

}
