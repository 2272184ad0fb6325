/*
 * Shows the care-date step of a request form. It uses the shared RequestViewModel from the
 * grandparent fragment and a CareDateViewModel seeded from the date part of that form. Shared-form
 * updates go to CareDateObserver and the date form goes to CareDateFormObserver. The start and end
 * input flows are collected while the view is started.
 */
package com.zalrinex.garnevan.ui.protector.quest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.bell.ClickHandler
import app.binding.FragmentRequestDateBinding
import app.selbetra.FragmentClickListener
import app.protector.home.protectorFactory
import app.protector.home.ClickDispatcher
import app.protector.request.collectEndDate
import app.protector.request.CareDateFormObserver
import app.protector.request.CareDateObserver
import app.protector.request.collectStartDate
import app.protector.request.CareDateViewModel
import app.protector.request.RequestViewModel
import com.zalrinex.garnevan.model.ui.common.DatePickerObj
import kotlinx.coroutines.flow.Flow

class CareDateFragment : BaseFragment<FragmentRequestDateBinding>() {
    /**
     * The factory runs only when this fragment's store has no CareDateViewModel yet, so the shared
     * form's date is read once as the default. form.value must be non-null when dateViewModel is
     * first touched in onViewCreated, or the !! throws.
     */
    val dateViewModel: CareDateViewModel by viewModels(
            factoryProducer = {
                val form = requestViewModel.form.value!!.date
                protectorFactory(bundleOf("defaultForm" to form))
            }
    )

    // Scoped to the parent fragment's parent fragment.
    val requestViewModel: RequestViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestViewModel.form.observe(viewLifecycleOwner, CareDateObserver(this))
        dateViewModel.run {
            viewLifecycleOwner.run{
                formLive.observe(this, CareDateFormObserver(this@CareDateFragment))
                // launchWhenStarted on the view lifecycle's scope suspends collection below
                // STARTED and cancels it when the view is destroyed. Start and end each get their
                // own coroutine, so one suspended collector does not hold up the other.
                lifecycleScope.launchWhenStarted { collectStartDate(startInputState as Flow<DatePickerObj>, this@CareDateFragment, dateViewModel) }
                lifecycleScope.launchWhenStarted { collectEndDate(endInputState as Flow<DatePickerObj>, this@CareDateFragment, dateViewModel) }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentRequestDateBinding = FragmentRequestDateBinding.inflate(inflater, parent, false)

    override fun onBindingReady(binding: FragmentRequestDateBinding): Unit = binding.run {
        form.run{
            // FragmentClickListener(24) opens the start picker, ClickHandler(24) the end picker.
            editStart.setOnClickListener(FragmentClickListener(this@CareDateFragment, 24))
            editEnd.setOnClickListener(ClickHandler(this@CareDateFragment, 24))
        }
        // This is the same dispatcher class as the class step, but it gets 4 where that step
        // passes 3.
        btnSubmit.setOnClickListener(ClickDispatcher(this@CareDateFragment, 4))
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = 0
        const val DATE_NONE = 0
    }
}
