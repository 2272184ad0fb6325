/*
 * Hosts the care request flow: a container with an action bar and a nav host, plus the
 * RequestViewModel that child fragments reach through their parent chain. That view model is built
 * from intentExtras through the shared factory. While the view lives, the fragment watches the
 * success signal and error messages through coroutines that run only while started, and the
 * loading LiveData through an observer; all three get this fragment to act on.
 */
package com.zalrinex.garnevan.ui.protector.quest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.protector.home.protectorFactory
import com.zalrinex.garnevan.R
import app.base.BaseFragment
import app.base.NavHostLoader
import app.ui.viewer.LoadingDialog
import app.protector.request.RequestLoadingObserver
import app.protector.request.RequestMessageObserveCoroutine
import app.protector.request.RequestObserveCoroutine
import app.protector.request.RequestViewModel
import app.binding.ContainerBinding
import app.bell.ClickHandler

class RequestFragment : BaseFragment<ContainerBinding>() {
    /**
     * Resolved on first access only, from the nav host inside R.id.container_protector.
     */
    val navigator by lazy(NavHostLoader(this as BaseFragment<ViewBinding>, R.id.container_protector))
    /**
     * Scoped to this fragment, so the child PatientFragment's grandparent lookup gets this same
     * instance.
     */
    private val requestViewModel: RequestViewModel by viewModels<RequestViewModel>{
        protectorFactory(intentExtras)
    }
    /**
     * Set in onBindingReady; onDestroyView reads it, so that must have run by then.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestViewModel.apply {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                RequestObserveCoroutine(successSignal, this@RequestFragment).invoke()
            }
            loading.observe(viewLifecycleOwner, RequestLoadingObserver(this@RequestFragment))

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                RequestMessageObserveCoroutine(errorMessage, this@RequestFragment).invoke()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ContainerBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: ContainerBinding) {
        val context = binding.root.context!!
        loadingDialog = LoadingDialog(context)

        binding.actionBar.apply {
            backButton.setOnClickListener(ClickHandler(this@RequestFragment, 27))

            titleView.setText(R.string.care_req_1)
        }
    }

    override fun onDestroyView() {
        // The dialog is created in onBindingReady and holds the view's context, so it is dismissed
        // before the view goes away.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val unusedIndex = 0
    }
}
