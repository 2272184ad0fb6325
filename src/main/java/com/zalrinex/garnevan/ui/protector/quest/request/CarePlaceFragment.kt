/*
 * Shows the place step of the same request flow. It shares the grandparent's RequestViewModel and
 * builds its own CarePlaceViewModel, seeded with the form's place value. Observers on both view
 * models keep the view in step, while clicks, text edits and the button go to listener objects
 * that hold this fragment. An activity-result launcher is registered as a property, so it exists
 * before the fragment starts, and it sends results to PlaceResultCallback with code 2.
 */
package com.zalrinex.garnevan.ui.protector.quest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.binding.CarePlaceBinding
import app.protector.home.ClickDispatcher
import app.protector.home.protectorFactory
import app.estimate.out.BlockUnblockClickListener
import app.protector.request.CarePlaceDetailTextWatcher
import app.protector.request.CarePlaceFormObserver
import app.protector.request.CarePlaceObserver
import app.protector.request.CarePlaceViewModel
import app.protector.request.RequestViewModel
import result.PlaceResultCallback

class CarePlaceFragment : BaseFragment<CarePlaceBinding>()  {

    // Scoped to the grandparent fragment
    val viewModel: RequestViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    // Seeded with the place part of the current request form
    val placeViewModel: CarePlaceViewModel by viewModels {
        // This factory runs on the first access of placeViewModel, which happens in onViewCreated.
        // The form must already have a value by then, or the !! throws NullPointerException.
        protectorFactory(
            bundleOf("defaultForm" to viewModel.form.value!!.place)
        )
    }



    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.form.observe(viewLifecycleOwner , CarePlaceObserver(this))
        placeViewModel.formLive.observe(viewLifecycleOwner , CarePlaceFormObserver(this))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CarePlaceBinding = CarePlaceBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: CarePlaceBinding)  {

        val typedBinding = (binding as CarePlaceBinding)

        typedBinding.form.firstText.setOnClickListener(BlockUnblockClickListener(typedBinding.form.firstText,this,
            10))
        // The watcher fires on every text change, including text set by code, not only when the
        // user types.
        typedBinding.form.secondText.addTextChangedListener(CarePlaceDetailTextWatcher(this@CarePlaceFragment))
        // ClickDispatcher gets code 6 here and code 5 in the care-kind step.
        typedBinding.button.setOnClickListener(ClickDispatcher(this@CarePlaceFragment  ,  6))


    }





    /**
     * Activity launcher
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PlaceResultCallback(this , 2)
    )

    companion object {
        const val PLACE_NONE = 0
        const val INITIAL_STATE = 0
    }

}
