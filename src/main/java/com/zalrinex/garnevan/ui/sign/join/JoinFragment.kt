/*
 * Builds the join screen and owns the JoinViewModel for the whole join flow. The view model is
 * scoped to this fragment and created with the snsType and snsId navigation arguments plus a
 * MemberRepository built from app preferences and the member API client. Once the view exists, the
 * fragment collects the toHome and error events while started and observes isLoading for the
 * view's lifetime. It also watches destination changes in the inner container. The binding step
 * creates the loading dialog and wires the action bar, and onDestroyView dismisses that dialog.
 */
package com.zalrinex.garnevan.ui.sign.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.api2.MemberApi
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import app.protector.home.ClickDispatcher
import databinding.FragmentJoinBinding
import app.ui.viewer.LoadingDialog
import factory.AccountViewModelFactory
import app.join.observers.AccountViewModel
import join.JoinViewModel
import app.join.observers.MemberObserver
import app.join.observers.observeJoin
import app.join.observers.JoinDestinationListener
import app.join.observers.JoinFragmentArgs
import app.join.observers.LoadingObserver
import app.api.ApiClients
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository

/**
 * Hosts the join NavHost and owns the JoinViewModel that the screens inside that NavHost share.
 */
class JoinFragment : BaseFragment<FragmentJoinBinding>() {
    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = 0
    }

    val navArgs by navArgs<JoinFragmentArgs>()

    /**
     * The factory lambda runs only on first access of viewModel, which is in onViewCreated. By
     * then navArgs and requireContext both resolve. Child screens that ask for a JoinViewModel
     * owned by this fragment get this same instance.
     */
    val viewModel: JoinViewModel by viewModels(
        ownerProducer = {
            this
        },
        factoryProducer = {
            val bundle = bundleOf(
                "snsType" to navArgs.snsType,
                "snsId" to navArgs.snsId
            )
            val context = requireContext()
            AccountViewModelFactory(
                MemberRepository(
                    AppPrefs.getInstance(context),
                    ApiClients.build(context, "member").create(MemberApi::class.java)
                ),
                this,
                bundle
            )
        }
    )

    val joinContainer by navHostLazy(R.id.container_join)

    /**
     * This is assigned in onBindingReady and read unconditionally in onDestroyView, so the binding
     * step must have run before the view is torn down.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the event source before launching ties the coroutine to this view model
        // instance.
        val memberEvent = viewModel.toHome
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The joined member ends the flow: its home activity replaces the sign screens.
            MemberObserver(memberEvent, this@JoinFragment).observe()
        }
        // The observer is bound to viewLifecycleOwner, so it is removed with the view and added
        // again on recreation.
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
        val eventActive = viewModel.error
        // Collected only while started, so the message is never shown against a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeJoin(eventActive, this@JoinFragment)
        }

        // This runs on every view creation, and each time it adds a listener to the container
        // resolved by joinContainer.
        joinContainer.addOnDestinationChangedListener(JoinDestinationListener(this))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ) = FragmentJoinBinding.inflate(inflater, viewGroup, false)

    override fun onBindingReady(binding: FragmentJoinBinding) = with(binding) {
        loadingDialog = LoadingDialog(root.context)
        actionBar.run {
            actionButton.setOnClickListener(ClickDispatcher(this@JoinFragment, 13))
            titleView.setText(R.string.join_1)
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super so that it does not outlive the destroyed view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
