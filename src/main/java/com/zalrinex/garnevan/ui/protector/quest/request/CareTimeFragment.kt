/*
 * Shows and edits the time section of a care request. A request view model owned by the fragment
 * two levels up holds the whole form, and that form's time part seeds a fragment-scoped time view
 * model through the factory. When the view is created, LiveData observers and three coroutines
 * tied to the view's lifecycle connect both models to the screen. Once the binding is ready, click
 * listeners are attached to the two time fields and the submit button.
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
import app.binding.FragmentRequestTimeBinding
import app.binding.InPayBinding
import app.selbetra.FragmentClickListener
import app.protector.home.protectorFactory
import app.protector.home.ClickDispatcher
import app.protector.request.observeError
import app.protector.request.CareTimeObserveCoroutine
import app.protector.request.CareTimeObserver
import app.protector.request.CareTimeObserver2
import app.protector.request.observeTimePicked
import com.zalrinex.garnevan.model.ui.common.MessageUI
import kotlinx.coroutines.flow.Flow
import app.protector.request.CareTimeViewModel
import app.protector.request.RequestViewModel

class CareTimeFragment : BaseFragment<FragmentRequestTimeBinding>() {
    // Shared with the request flow two fragment levels up
    val requestViewModel: RequestViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    // Seeded with the time part of the current request form
    val timeViewModel: CareTimeViewModel by viewModels(
        factoryProducer = {
            protectorFactory(
                bundleOf("defaultForm" to requestViewModel.form.value!!.time)
            )
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment instance stays in the back stack.
        requestViewModel.form.observe(viewLifecycleOwner, CareTimeObserver(this))
        // This is the first access of timeViewModel, so its factory runs here and reads
        // requestViewModel.form.value with !!. The form must already hold a value, or a
        // NullPointerException is thrown.
        timeViewModel.formLive.observe(viewLifecycleOwner, CareTimeObserver2(this))
        // Each launchWhenCreated block runs only while the view lifecycle is at least CREATED and
        // is cancelled with the view. The casts fix the element types that the collectors receive.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            { CareTimeObserveCoroutine(
                timeViewModel.timeInputState as Flow<Pair<Int, Int>?>,
                this@CareTimeFragment,
                timeViewModel
            ).invoke() }
        )
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            { observeTimePicked(
                timeViewModel.timeSaveState as Flow<Pair<Int, Int>?>,
                timeViewModel
            ) }
        )
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            { observeError(
                timeViewModel.timeResetState as Flow<MessageUI>
            ) }
        )
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRequestTimeBinding =
        FragmentRequestTimeBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: FragmentRequestTimeBinding) {
        val inPay: InPayBinding = binding.form
        // Both time fields pass the same code 26 to different listener classes:
        // FragmentClickListener(26) opens the start picker, ClickHandler(26) the end picker.
        inPay.editStart.setOnClickListener(
            FragmentClickListener(
                this,
                26
            )
        )
        inPay.editEnd.setOnClickListener(
            ClickHandler(
                this,
                26
            )
        )
        binding.btnSubmit.setOnClickListener(
            ClickDispatcher(
                this,
                7
            )
        )
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = 0
    }
}
