/*
 * Shows the notification bell list by binding the toolbar, header, pull-to-refresh and list to a
 * BellViewModel, whose LiveData and flows are handed to observer objects that act on this
 * fragment. The view model is built on first use from the intent extras and a noti API client.
 * While the view exists, a local receiver reloads the list on the action that the messaging
 * service broadcasts. It is registered in onViewCreated and unregistered in onDestroyView.
 */
package com.zalrinex.garnevan.ui.bell

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.api2.NotiApi
import app.base.BaseFragment
import app.bell.AutoToggleObserver
import app.bell.BellAdapter
import app.bell.BellFragmentArgs
import app.bell.BellListObserver
import app.bell.BellScrollListener
import app.bell.BellViewModel
import app.bell.BellViewModelFactory
import app.bell.ClickHandler
import app.bell.DeleteResultCallback
import app.bell.LoadingDialogObserver
import app.bell.ObserveActionStart
import app.bell.ObserveBadgeStart
import app.bell.ObserveMessageStart
import com.zalrinex.garnevan.R
import databinding.FragmentBellBinding
import app.ui.viewer.LoadingDialog
import app.api.ApiClients
import app.repository.coroutines.NotiRepository
import app.util2.IntentFactory

class BellFragment : BaseFragment<FragmentBellBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages a notification opens are destinations of the activity's graph, not of the tab
        // host's: the bell's view answers with the activity graph's controller.
        Navigation.setViewNavController(view, NavHostFragment.findNavController(hostActivity))

        viewModel.apply {
            listState.observe(viewLifecycleOwner, BellListObserver<Any>(this@BellFragment))
            autoState.observe(viewLifecycleOwner, AutoToggleObserver<Any>(this@BellFragment))

            // The collectors run in the view lifecycle's scope and are suspended while the view is
            // below STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ObserveActionStart(pageRequestFlow, this@BellFragment)()
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ObserveBadgeStart(refreshRequestFlow, this@BellFragment)()
            }

            loadingState.observe(viewLifecycleOwner, LoadingDialogObserver<Any>(this@BellFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ObserveMessageStart(messageState, this@BellFragment)()
            }
        }

        // Paired with the unregister in onDestroyView, so broadcasts only trigger reloads while
        // this view exists.
        setReceiverRegistered(true)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBellBinding {
        return FragmentBellBinding.inflate(inflater, container, false)
    }

    @Suppress("deprecation")
    override fun onBindingReady(binding: FragmentBellBinding) {
        // The vararg takes any number of key and callback pairs; results under this key go to
        // DeleteResultCallback.
        val callbacks = arrayOf(
            Pair("REQUEST_DELETE_NOTI_REQUEST", DeleteResultCallback(this))
        )
        IntentFactory.observeResults(this, *callbacks)

        // onDestroyView dismisses this dialog unconditionally, so it must be set before the view
        // is torn down.
        loadingDialog = LoadingDialog(binding.root.context)

        binding.apply {
            appbar.titleView.setText(R.string.bell)
            appbar.actionButton.setText(R.string.bell_read_all)
            appbar.actionButton.setOnClickListener { viewModel.onReadAll() }

            bellHeaderLyt.apply {
                btnAuto.setOnClickListener(ClickHandler(this@BellFragment, 0))

                val content = text.text
                // indexOf gives -1 when the phrase is absent, so comparing against NO_VALUE (0)
                // keeps only found positions. The span covers five characters, the phrase's
                // length; for example, a match at 12 is bolded from 12 to 17.
                val highlightIndex = content.indexOf("자동 삭제")
                if (highlightIndex >= NO_VALUE) {
                    text.text = SpannableString(text.text).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            highlightIndex,
                            highlightIndex + 5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            refresh.run {
                setOnRefreshListener {
                    // The swipe spinner is cleared at once rather than waiting for onLoad to
                    // finish.
                    isRefreshing = false
                    viewModel.onLoad()
                }
            }

            listBell.run {
                // Inside run the receiver is the RecyclerView, so the fragment's adapter must be
                // named through this@BellFragment.
                adapter = this@BellFragment.adapter
                addOnScrollListener(BellScrollListener(this@BellFragment))
            }
        }
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()

        setReceiverRegistered(false)

        super.onDestroyView()
    }


    /**
     * FCM receiver
     */
    private val fcmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any matching broadcast triggers a full reload; its extras are not read.
            if (intent?.action != "LOCAL_BCAST_FCM") {
                return
            }

            viewModel.onLoad()
        }
    }

    /**
     * Uses requireContext, so it must only be called while the fragment is attached.
     */
    fun setReceiverRegistered(enabled: Boolean) {
        if (enabled) {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                    fcmReceiver, IntentFilter().apply { addAction("LOCAL_BCAST_FCM") }
            )
        } else {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fcmReceiver)
        }
    }

    val notiViewModel by navArgs<BellFragmentArgs>()

    /**
     * Lazy on the fragment, so one adapter and its handlers outlive view recreation.
     */
    val adapter by lazy { BellAdapter(BellItemClickHandler(this), BellDeleteClickHandler(this)) }

    /**
     * The parent's parent fragment, whose nav controller onViewCreated places on this view.
     */
    val hostActivity
        get() = requireParentFragment().requireParentFragment()

    lateinit var loadingDialog: LoadingDialog

    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * intentExtras is read before notiNo is removed from the activity intent, after which that
     * intent no longer holds the key.
     */
    val viewModel: BellViewModel by viewModels provideContext@{
        val scheme = intentExtras
        val service = ApiClients.instance.createClient(requireContext(), "noti").create(NotiApi::class.java)
        val repo = NotiRepository(service)
        val factory = BellViewModelFactory(repo, this, scheme)
        requireActivity().intent.removeExtra("notiNo")
        return@provideContext factory
    }

    companion object {

        const val NO_VALUE = 0

    }

}
