package com.zalrinex.garnevan.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.k_2
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import binding.MyCarerBinding
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemType
import app.di.ViewModelFactories
import logging.Logger
import login.NaverHelper
import app.talveza.CarerLoadingObserver
import app.talveza.CarerObserver
import app.talveza.MenuAdapter
import talveza.MessageCollector
import app.talveza.MyCarerViewModel
import talveza.SnsTypeCollector
import naver.NaverSdk
import util.lifecycleScopeOf
import util.restartIntent
import app.ui.viewer.LoadingDialog

/**
 * Carer's "my" screen: profile, settings menu, Naver login setup, and version label.
 */
class MyCarerFragment : BaseFragment<MyCarerBinding>() {
    companion object {
        const val NO_VALUE = 0
        /**
         * Starts a fresh copy of the host activity, then finishes the current one, so the user
         * lands on a clean stack.
         */
        fun relaunchActivity(fragment: MyCarerFragment) {
            with(fragment.S()) {
                startActivity(restartIntent(this))
                finish()
            }
        }
    }
    private lateinit var loadingDialog : LoadingDialog
    private val adapterDelegate by lazy {
        // Each menu item either navigates directly or asks the view model for a settings page by
        // key.
        MenuAdapter(MemType.CARER, object : MyCarerMenuHandler {
            override fun onMenuItemSelected(item: MyCarerMenu) {
                when(item){
                    MyCarerMenu.NOTIFICATION -> bind { appScene.goManageNotifyCare(java.lang.Boolean.TRUE) }
                    MyCarerMenu.NOTICE -> viewModel.callSetting("notice")
                    MyCarerMenu.FAQ -> viewModel.callSetting("faq")
                    MyCarerMenu.QNA -> viewModel.callSetting("qna")
                    // "rule1" opens the terms of service and "rule2" the privacy terms.
                    MyCarerMenu.TERM_SERVICE -> viewModel.callSetting("rule1")
                    MyCarerMenu.TERM_PRIVACY -> viewModel.callSetting("rule2")
                    MyCarerMenu.LOGOUT -> bind { logout(GoHome.CARER) }
                    MyCarerMenu.WITHDRAWAL -> bind { withdrawMember(GoHome.CARER) }
                }
            }
        })
    }

    private val viewModel : MyCarerViewModel by viewModels { ViewModelFactories.create(this, intentExtras) }

    private var naverHelper: NaverHelper? = null
    private val hostActivity get() = U().U()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment survives.
        viewModel.myObjLiveData.e(viewLifecycleOwner, CarerObserver(this))

        lifecycleScopeOf(viewLifecycleOwner).j(SnsTypeCollector(viewModel.snsTypeState, null, this))

        viewModel.loadingLiveData.e(viewLifecycleOwner, CarerLoadingObserver(this))

        lifecycleScopeOf(viewLifecycleOwner).j(MessageCollector(viewModel.messageState, null, this))

        // The first load runs once the collectors above are attached, so its first emissions are
        // not missed.
        lifecycleScopeOf(viewLifecycleOwner).j { viewModel.load2() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = MyCarerBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: MyCarerBinding) = binding.run {
        loadingDialog = LoadingDialog(root.context)

        root.context.let { context ->
            Logger.d("네아로 sdk 초기화")
            // The Naver SDK is set up before the helper is built, using the client id, secret and
            // app name from resources.
            NaverSdk.initialize(
                context,
                context.getString(R.string.naver_client_id),
                context.getString(R.string.naver_client_secret),
                context.getString(R.string.app_name)
            )
        }
        naverHelper = k_2.b(root.context)

        appBar.listButton.setOnClickListener { viewModel.load2() }

        appBar.titleView.setText(R.string.my)

        inProfile.also {
            it.certifiedButton.setOnClickListener { appScene.goPasswordUpdate() }
            it.inContact.actionButton.run {
                setText(R.string.change)
                setOnClickListener { bind { goAddress(true) } }
            }
        }

        listMenu.adapter = adapterDelegate
        // The version text is fixed as "v1.2.0", not read from the package info.
        txtVersion.text = String.format("v%s", "1.2.0")
    }

    /**
     * Dismisses the dialog first so it is not left attached to a dead window.
     */
    override fun D() {
        loadingDialog.dismiss()
        super.D()
    }
}
