/*
 * Builds the carer home screen, with a banner pager, caring list, notice list and FAQ list, and
 * drives it from HomeViewModel. createBinding inflates the layout and looks up each required child
 * view by hand, throwing at once if one is missing. onBindingReady then attaches the adapters,
 * listeners and the loading dialog to that binding. onViewCreated registers observers and a
 * message collector, each handed this fragment so it can reach the adapters, dialog and helper
 * methods, then starts the load. Scroll position switches the app bar between transparent and
 * solid, and the main popup shows once per fragment instance.
 */
package com.zalrinex.garnevan.ui.carer.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.banner.BannerAdapter
import app.base.BaseFragment
import app.binding.CaringBinding
import app.binding.HomeBinding
import app.binding.IndicatorBinding
import app.binding.LogoDividerBinding
import app.binding.NoticeListBinding
import app.binding.SimpleTextBinding
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import app.carer.home.AppBarScrollListener
import app.carer.home.CaringAdapter
import app.carer.home.DailyPopupObserver
import app.carer.home.HomeViewModel
import app.carer.home.ItemsObserver
import app.carer.home.ListObserver
import app.carer.home.LoadingObserver
import app.carer.home.MessageCollector
import com.zalrinex.garnevan.model.ui.common.home.BannerItem
import com.zalrinex.garnevan.model.ui.common.home.CaringItem
import com.zalrinex.garnevan.model.ui.common.home.PopupItem
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import app.carer.home.PagerPageListener
import app.carer.home.PopupResultHandler
import app.carer.home.SummaryObserver
import app.carer.home.TopThreeObserver
import app.util2.IntentFactory
import app.faq.FaqAdapter2
import logging.Logger
import app.navigation.WebviewAction
import app.notice.NoticeAdapter
import app.ui.viewer.LoadingDialog
import app.ui.viewer.OptionDialog
import app.garnevan.util.ItemNumberFormatter
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory
import kotlinx.coroutines.launch
import com.zalrinex.garnevan.R

class HomeFragment : BaseFragment<HomeBinding>() {
    /**
     * Assigned in onBindingReady and dismissed in onDestroyView; reading it before onBindingReady
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Set to true the first time navigateMainPopup shows the dialog and never reset here, so later
     * popup lists for this instance are only logged.
     */
    var isMainPopupShown = false

    /**
     * Lazy, so each adapter is built on first access and kept for the fragment instance. The cast
     * requires each click handler to be a function of its item type, otherwise that first access
     * throws ClassCastException.
     */
    val bannerAdapter by lazy { BannerAdapter(BannerClickHandler(this) as (BannerItem) -> Unit) }
    val caringAdapter by lazy { CaringAdapter(CaringItemClickHandler(this) as (CaringItem) -> Unit) }
    val noticeAdapter by lazy { NoticeAdapter(NoticeItemClickHandler(this) as (NoticeItem) -> Unit) }
    val faqAdapter by lazy { FaqAdapter2(FaqItemClickHandler(this) as (FaqItem) -> Unit) }

    /**
     * Scoped to this fragment and built by carerViewModelFactory from intentExtras.
     */
    val viewModel: HomeViewModel by viewModels {
        carerViewModelFactory(intentExtras)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again, without duplicates, when it is recreated.
        viewModel.run {
            bannerList.observe(viewLifecycleOwner, ItemsObserver(this@HomeFragment))
            caringList.observe(viewLifecycleOwner, SummaryObserver(this@HomeFragment))
            noticeList.observe(viewLifecycleOwner, TopThreeObserver(this@HomeFragment))
            faqList.observe(viewLifecycleOwner, ListObserver(this@HomeFragment))
            popupList.observe(viewLifecycleOwner, DailyPopupObserver(this@HomeFragment))
            loading.observe(viewLifecycleOwner, LoadingObserver(this@HomeFragment))
            val n = message

            // Runs in the view lifecycle scope, so collection is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                n.collect(MessageCollector(this@HomeFragment))
            }
            // A separate coroutine, so a suspending onLoad does not hold up message collection in
            // the other one.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.onLoad()
            }
        }
    }

    /**
     * The root is inflated with attachToRoot false, so the caller attaches it. Each lookup that
     * finds nothing throws NullPointerException naming the missing resource.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): HomeBinding {
        val view = inflater.inflate(R.layout.fragment_carer_home, group, false)
        val viewAppbar = ViewBindings.findChildViewById<View>(view, R.id.appbar)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.appbar)}")
        val appbarBinding = LogoDividerBinding.bind(viewAppbar)
        val viewBanner = ViewBindings.findChildViewById<View>(view, R.id.in_banner)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.in_banner)}")
        val bannerBinding = IndicatorBinding.bindBanner(viewBanner)
        val viewCompanyInfo = ViewBindings.findChildViewById<View>(view, R.id.in_biz_info)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.in_biz_info)}")
        // The business-info block holds only static text, so its presence is the whole check.
        val viewCaring = ViewBindings.findChildViewById<View>(view, R.id.in_caring)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.in_caring)}")
        // The empty-state view and its text are searched inside the caring block, not from the
        // root.
        val viewEmptyCaring = ViewBindings.findChildViewById<View>(viewCaring, R.id.empty_caring)
            ?: throw NullPointerException("Missing required view with ID: ${viewCaring.resources.getResourceName(R.id.empty_caring)}")
        val textView = ViewBindings.findChildViewById<TextView>(viewEmptyCaring, R.id.text)
            ?: throw NullPointerException("Missing required view with ID: ${viewEmptyCaring.resources.getResourceName(R.id.text)}")
        val emptyCaringBinding = SimpleTextBinding(viewEmptyCaring as ConstraintLayout, textView, 0)
        // The caring header is only checked for presence; CaringBinding does not keep it.
        ViewBindings.findChildViewById<TextView>(viewCaring, R.id.h_caring)
            ?: throw NullPointerException("Missing required view with ID: ${viewCaring.resources.getResourceName(R.id.h_caring)}")
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(viewCaring, R.id.list_caring)
            ?: throw NullPointerException("Missing required view with ID: ${viewCaring.resources.getResourceName(R.id.list_caring)}")
        val caringBinding = CaringBinding(viewCaring as ConstraintLayout, emptyCaringBinding, recyclerView)
        val viewFaq = ViewBindings.findChildViewById<View>(view, R.id.in_faq)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.in_faq)}")
        val faqBinding = IndicatorBinding.bindFaq(viewFaq)
        val viewNotice = ViewBindings.findChildViewById<View>(view, R.id.in_notice)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.in_notice)}")
        val noticeBinding = NoticeListBinding.bind(viewNotice)
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.scroll)}")
        // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return HomeBinding(
            view as ConstraintLayout,
            appbarBinding,
            bannerBinding,
            caringBinding,
            faqBinding,
            noticeBinding,
            scrollView
        )
    }

    override fun onBindingReady(binding: HomeBinding) {
        // Routes results posted under RESULT_POPUP to PopupResultHandler for this fragment.
        IntentFactory.observeResults(this, "RESULT_POPUP" to PopupResultHandler(this))
        // getDimension returns pixels, so appBarHeight is compared directly with scrollY. For
        // example, 168 px with scrollY 200 gives the solid bar.
        val appBarHeight = resources.getDimension(R.dimen.h_appbar).toInt()
        binding.scroll.setOnScrollChangeListener(
            AppBarScrollListener(this, binding, appBarHeight)
        )
        // Applies the bar state for the current scroll offset at once, so it is right before any
        // scroll event arrives.
        updateAppBar(binding.appbar, binding.scroll.scrollY >= appBarHeight)

        val context = binding.root.context
        loadingDialog = LoadingDialog(context)
        (binding.banner.pager as ViewPager2).apply {
            adapter = bannerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(PagerPageListener(binding.banner, this@HomeFragment))
        }
        binding.caring.list.adapter = caringAdapter
        binding.notice.listView.adapter = noticeAdapter
        binding.notice.noticeAllButton.setOnClickListener(
            ClickRouter(this, 7)
        )
        (binding.faq.indicator as RecyclerView).adapter = faqAdapter
        val listener = FragmentClickListener(this, 6)
        binding.faq.guideline.setOnClickListener(listener)
    }

    /**
     * With z true the bar gets a white background, no logo tint and a visible divider. With z
     * false it gets a transparent background, a tinted logo and a hidden divider.
     */
    fun updateAppBar(appbar: LogoDividerBinding, z: Boolean) {
        appbar.root.setBackgroundResource(
            if (z) R.color.white else android.R.color.transparent
        )
        appbar.logoImage.setImageTintList(
            if (z) null else ColorStateList.valueOf(-1)
        )
        appbar.divider.setVisibility(
            if (z) android.view.View.VISIBLE else android.view.View.GONE
        )
    }

    /**
     * Builds the detail URL for notice number i and opens it in the web view destination under the
     * notice title.
     */
    fun showNoticeDialog(i: Int) {
        val title = getString(R.string.notice_2)
        val searchKeyword = ItemNumberFormatter.notifyDetailUrl(i)
        val action = WebviewAction(title, searchKeyword)
        // Navigation uses the NavController of the fragment two levels up, not this fragment's
        // own.
        getActivityFragmentManager().findNavController().navigate(action)
    }

    fun getActivityFragmentManager(): Fragment {
        // Each requireParentFragment throws IllegalStateException if that parent level is absent,
        // so this fragment must sit at least two levels deep.
        return requireParentFragment().requireParentFragment()
    }

    fun navigateMainPopup(popupList: List<PopupItem>) {
        if (isMainPopupShown) {
            Logger.debug("navigateMainPopup show")
        } else {
            isMainPopupShown = true
            // Shown through the parent fragment manager under the tag "MainDialog", with the whole
            // popup list passed in one call.
            OptionDialog.newInstance(popupList).show(parentFragmentManager, "MainDialog")
        }
    }
    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the destroyed view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
    companion object {
        const val DEFAULT_INT = 0
    }
}
