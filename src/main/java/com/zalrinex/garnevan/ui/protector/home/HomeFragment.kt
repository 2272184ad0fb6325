/*
 * Builds the protector home screen, which shows banners, a caring list, notices, FAQ entries and a
 * one-time main popup, all fed by HomeViewModel. The view model's LiveData lists and loading flag
 * are observed against the view lifecycle, and its message flow is collected while the view is
 * started. UI wiring happens in onBindingReady, where the adapters and click handlers receive this
 * fragment so they can call back into it. Scroll position drives the app bar style, and navigation
 * goes through the grandparent fragment's NavController.
 */
package com.zalrinex.garnevan.ui.protector.home

import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.banner.BannerAdapter
import app.base.BaseFragment
import bindings.HomeBinding
import app.binding.LogoDividerBinding
import app.selbetra.addedit.FragmentCallbackDispatcher
import com.zalrinex.garnevan.R
import app.bell.ClickHandler
import app.ui.viewer.LoadingDialog
import app.ui.viewer.OptionDialog
import app.faq.FaqAdapter2
import app.garnevan.util.ItemNumberFormatter
import logging.Logger
import app.navigation.WebviewActionAlt
import app.notice.NoticeAdapter
import app.protector.home.AppBarScrollListener
import app.protector.home.CaringAdapter
import app.protector.home.CaringItemsObserver
import app.protector.home.CaringListObserver
import app.protector.home.ClickDispatcher
import app.protector.home.FaqListObserver
import app.protector.home.HomeViewModel
import app.protector.home.LoadingObserver
import app.protector.home.MessageCollector
import app.protector.home.NavClickListener
import app.protector.home.NoticeListObserver
import app.protector.home.PageChangeCallback
import app.protector.home.PermissionResultHandler
import app.protector.home.PopupListObserver
import app.protector.home.ResultMainPopupHandler
import app.util2.IntentFactory
import app.protector.home.protectorFactory
import com.zalrinex.garnevan.model.ui.common.home.PopupItem
import com.zalrinex.garnevan.model.ui.common.home.BannerItem
import com.zalrinex.garnevan.model.ui.common.home.CaringItem
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem

class HomeFragment : BaseFragment<HomeBinding>() {
    /**
     * The factory receives intentExtras, so the view model is built from the host's launch extras
     * and lives as long as this fragment, not just its view.
     */
    val viewModel: HomeViewModel by viewModels { protectorFactory(intentExtras) }
    /**
     * The adapters are lazy fields on the fragment, so one instance is reused when the view is
     * destroyed and recreated from the back stack.
     */
    val bannerAdapter by lazy { BannerAdapter(BannerItemClick(this) as (BannerItem) -> Unit) }
    val caringAdapter by lazy { CaringAdapter(CaringItemClick(this) as (CaringItem) -> Unit) }
    val noticeAdapter by lazy { NoticeAdapter(HomeNoticeItemClick(this) as (NoticeItem) -> Unit) }
    val faqAdapter by lazy { FaqAdapter2(FaqItemClick(this) as (FaqItem) -> Unit) }
    /**
     * onDestroyView dismisses this, so onBindingReady must have assigned it before the view is
     * torn down.
     */
    lateinit var loadingDialog : LoadingDialog
    /**
     * Registration happens in a field initializer because activity result launchers must be
     * registered before the fragment reaches the created state; results go to
     * FragmentCallbackDispatcher with code 2.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), FragmentCallbackDispatcher(this, 2) as ActivityResultCallback<Map<String, Boolean>>)
    /**
     * Throws IllegalStateException when called outside the view lifecycle, where binding is null.
     */
    val homeBinding: HomeBinding get() = checkNotNull(binding)
    /**
     * Kept only in memory, so a recreated fragment instance starts at false and may show the popup
     * again.
     */
    @JvmField var mainDialogShown = false
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = HomeBinding.bind(inflater.inflate(R.layout.fragment_protector_home, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not registered twice when it is recreated.
        viewModel.banners.observe(viewLifecycleOwner, CaringItemsObserver(this))
        viewModel.caringList.observe(viewLifecycleOwner, CaringListObserver(this))
        viewModel.noticeList.observe(viewLifecycleOwner, NoticeListObserver(this))
        viewModel.faqList.observe(viewLifecycleOwner, FaqListObserver(this))
        viewModel.popupList.observe(viewLifecycleOwner, PopupListObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.message.collect(MessageCollector(this@HomeFragment)) }
        // Runs each time a view is created, so returning to this screen reloads the home data.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.loadHome() }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    override fun onBindingReady(binding: HomeBinding) {
        IntentFactory.observeResults(this, "RESULT_POPUP" to ResultMainPopupHandler(this), "REQUEST_PERMISSION_SETTINGS" to PermissionResultHandler(this))
        /**
         * appbar 스크롤에 따라서 변경
         */
        val minBackgroundOffset = resources.getDimension(R.dimen.h_appbar).toInt()
        binding.scroll.setOnScrollChangeListener(AppBarScrollListener(this, binding, minBackgroundOffset))
        // The scroll listener fires only on changes, so the starting style is set here. For
        // example, with an offset of 168 px, scrollY 200 gives the opaque style and scrollY 0 the
        // transparent one.
        setAppbarVisible(binding.appbar, binding.scroll.scrollY >= minBackgroundOffset)
        loadingDialog = LoadingDialog(binding.root.context)

        /**
         * 배너 설정
         */
        (binding.banner.pager as ViewPager2).apply {
            adapter = bannerAdapter
            // The callback gets the whole banner binding, not just the pager, so page changes can
            // update other banner views.
            registerOnPageChangeCallback(PageChangeCallback(binding.banner, this@HomeFragment))
        }
        /**
         * 케어링 설정
         */
        binding.caring.apply {
            // Both NavClickListener instances share one class and differ only by the index passed,
            // 0 here and 1 for the FAQ guideline.
            genderView.setOnClickListener(NavClickListener(this@HomeFragment, 0))
            listView.adapter = caringAdapter
            /**
             * 등록된 케어링 없으면 비워짐
             */
            headerView.textView.setText(R.string.empty_protector_caring)
            femaleView.setOnClickListener(ClickHandler(this@HomeFragment, 21))
        }
        binding.notice.apply {
            listView.adapter = noticeAdapter
            noticeAllButton.setOnClickListener(ClickDispatcher(this@HomeFragment, 0))
        }
        binding.faq.apply {
            (indicator as RecyclerView).adapter = faqAdapter
            guideline.setOnClickListener(NavClickListener(this@HomeFragment, 1))
        }
    }

    // The main popup is shown at most once per fragment instance
    fun navigateMainPopup(popups: List<PopupItem>) {
        if (mainDialogShown) {
            Logger.log("navigateMainPopup show")
            return
        }
        // The flag is set before showing, so a second call while the dialog is open only logs and
        // returns.
        mainDialogShown = true
        OptionDialog.newInstance(popups).show(parentFragmentManager, "MainDialog")
    }

    fun showNotice(id : Int) {
        val action = WebviewActionAlt(getString(R.string.notice_2), ItemNumberFormatter.notifyDetailUrl(id))
        // Navigation uses the grandparent's controller, so the web view opens in that fragment's
        // graph and not inside this nested container.
        hostFragment().findNavController().navigate(action)
    }

    /**
     * Throws IllegalStateException unless this fragment is nested at least two levels deep.
     */
    fun hostFragment(): Fragment = requireParentFragment().requireParentFragment()

    override fun onDestroyView() {
        // Dismissed before super so the dialog window does not outlive the view it was created
        // for.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * true gives a white background, untinted logo and visible divider, while false gives a
     * transparent background, a fixed single-color logo tint and a hidden divider.
     */
    fun setAppbarVisible(param: LogoDividerBinding, state: Boolean) {
        param.root.setBackgroundResource(if (state) R.color.white else android.R.color.transparent)
        param.logoImage.imageTintList = if (state) null else ColorStateList.valueOf(-1)
        param.divider.visibility = if (state) View.VISIBLE else View.GONE
    }
    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INT = 0
    }
}
