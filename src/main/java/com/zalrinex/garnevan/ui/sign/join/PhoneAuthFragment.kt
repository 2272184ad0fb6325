/*
 * Runs the phone verification step of a sign-up flow by connecting two view models to observer,
 * watcher and click handler objects. The join view model is shared across the flow, while the
 * phone auth view model is scoped to this fragment and backed by a member repository.
 * onViewCreated subscribes to state tied to the view lifecycle, and onBindingReady registers back
 * handling, a result listener, input watchers and button listeners. The loading dialog created in
 * onBindingReady is dismissed in onDestroyView, so it must be assigned before the view is
 * destroyed.
 */
package com.zalrinex.garnevan.ui.sign.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.OnBackPressedCallback
import app.api2.MemberApi
import app.base.BaseFragment
import binding.PhoneAuthBinding
import app.protector.home.ClickDispatcher
import app.ui.viewer.LoadingDialog
import factory.AccountViewModelFactory
import app.sign.handlers.NavClickListener
import app.sign.handlers.SignClickListener
import app.api.ApiClients
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository
import join.JoinViewModel
import app.join.observers.LoadingStateObserver
import app.join.observers.PhoneAuthAccountObserver
import app.join.observers.PhoneAuthBackCallback
import app.join.observers.PhoneAuthFormObserver
import app.join.observers.PhoneAuthMemTypeObserver
import app.join.observers.PhoneAuthMessageObserver
import app.join.observers.PhoneAuthNumberWatcher
import app.join.observers.PhoneAuthObserver
import app.join.observers.PhoneAuthResultHandler
import app.join.observers.PhoneAuthStateObserver
import app.join.observers.PhoneAuthTextObserver
import app.join.observers.PhoneAuthViewModel
import app.join.observers.PhoneNumberWatcher
import app.util2.IntentFactory

class PhoneAuthFragment : BaseFragment<PhoneAuthBinding>() {

    // 부모의 부모 프래그먼트 범위에서 공유되는 뷰모델
    val joinViewModel: JoinViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Built lazily on first access, so the fragment must be attached by then for requireContext to
     * succeed.
     */
    val phoneAuthViewModel: PhoneAuthViewModel by viewModels {
        // Inside this block, this refers to the context, so this@PhoneAuthFragment is needed to
        // pass the fragment itself to the factory.
        with(requireContext()) {
            // The repository combines the app preferences singleton with a member API created from
            // the client built for "member".
            AccountViewModelFactory(
                MemberRepository(
                    AppPrefs.getInstance(this),
                    ApiClients.build(this, "member")
                        .create(MemberApi::class.java)
                ),
                this@PhoneAuthFragment,
                null
            )
        }
    }

    /**
     * lateinit because it needs a view context, so it can only be created once the binding exists.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below uses viewLifecycleOwner, so observers and coroutines end with the view
        // and are registered again if the view is recreated.
        with(joinViewModel) {
            formFlow.observe(viewLifecycleOwner, PhoneAuthFormObserver<Any>(this@PhoneAuthFragment))

            // launchWhenStarted suspends each observer's collection while the view is below
            // STARTED and cancels it when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                PhoneAuthAccountObserver(accountFlow, this@PhoneAuthFragment).observe()
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                PhoneAuthMemTypeObserver(submitter, this@PhoneAuthFragment).observe()
            }
        }

        with(phoneAuthViewModel) {
            formLive.observe(viewLifecycleOwner, PhoneAuthObserver(this@PhoneAuthFragment))

            durationStr.observe(viewLifecycleOwner, PhoneAuthTextObserver<Any>(this@PhoneAuthFragment))

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                PhoneAuthStateObserver(successFlow, this@PhoneAuthFragment).observe()
            }

            // Request progress state is routed to a loading observer, which presumably drives
            // loadingDialog.
            reqIng.observe(viewLifecycleOwner, LoadingStateObserver<Any>(this@PhoneAuthFragment))

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                PhoneAuthMessageObserver(errorFlow, this@PhoneAuthFragment).observe()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PhoneAuthBinding =
        PhoneAuthBinding.inflate(inflater, viewGroup, false)

    override fun onBindingReady(binding: PhoneAuthBinding) {

        // Tied to the view lifecycle, so the callback is removed with the view; if no activity is
        // attached, nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = PhoneAuthBackCallback(this) as OnBackPressedCallback.() -> Unit)
        // Results delivered under the key "REQUEST_JOIN_BACK" are passed to the handler.
        IntentFactory.observeResults(this, Pair("REQUEST_JOIN_BACK", PhoneAuthResultHandler(this)))

        with(binding as PhoneAuthBinding) {

            // Uses the root view's context so the dialog belongs to the hosting window.
            loadingDialog = LoadingDialog(root.context)

            with(form) {
                with(phoneInput) {
                    // 전화번호 입력 감시자를 추가
                    addTextChangedListener(PhoneNumberWatcher(this@PhoneAuthFragment))
                }
                // 인증받기 버튼 클릭
                requestButton.setOnClickListener(ClickDispatcher(this@PhoneAuthFragment, 14))

                with(authNoInput) {
                    // 코드 입력 감시자를 추가
                    addTextChangedListener(PhoneAuthNumberWatcher(this@PhoneAuthFragment))
                }
                // 인증 확인 버튼 클릭
                confirmButton.setOnClickListener(SignClickListener(this@PhoneAuthFragment, 3))
            }

            btnSubmit.setOnClickListener(NavClickListener(this@PhoneAuthFragment, 4))
        }
    }

    /**
     * Dismissed before super so the dialog does not outlive the view it was shown over.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
