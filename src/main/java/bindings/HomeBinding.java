/*
 * Binds fragment_protector_home, the protector home screen, into a scroll view and five nested
 * section bindings. inflate builds the layout and always hands it to bind. bind looks up scroll,
 * appbar, in_banner, in_caring, in_notice and in_faq in that order. As each section view is found,
 * it is passed straight to that section's own binding. The first absent view ends bind through
 * missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.IndicatorBinding;
import app.binding.LogoDividerBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_protector_home.
 */
public final class HomeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final NestedScrollView scroll;
    public final LogoDividerBinding appbar;
    public final IndicatorBinding banner;
    public final HomeCaringBinding caring;
    public final HomeNoticeBinding notice;
    public final IndicatorBinding faq;

    public HomeBinding(ConstraintLayout root, NestedScrollView scroll, LogoDividerBinding appbar, IndicatorBinding banner, HomeCaringBinding caring, HomeNoticeBinding notice, IndicatorBinding faq) {
        this.root = root;
        this.scroll = scroll;
        this.appbar = appbar;
        this.banner = banner;
        this.caring = caring;
        this.notice = notice;
        this.faq = faq;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root is neither given parent
        // layout params nor attached.
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_protector_home, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static HomeBinding bind(View view) {
        int id;
        id = R.id.scroll;
        NestedScrollView scroll = ViewBindings.findChildViewById(view, id);
        // missing always throws; the return only satisfies the compiler.
        if (scroll == null) return missing(view, id);
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        LogoDividerBinding appbar = LogoDividerBinding.bind(appbarView);
        id = R.id.in_banner;
        View bannerView = ViewBindings.findChildViewById(view, id);
        if (bannerView == null) return missing(view, id);
        // The banner and the FAQ section share the type IndicatorBinding but are bound by
        // different methods: bindBanner here and bindFaq below.
        IndicatorBinding banner = IndicatorBinding.bindBanner(bannerView);
        id = R.id.in_caring;
        View caringView = ViewBindings.findChildViewById(view, id);
        if (caringView == null) return missing(view, id);
        // HomeCaringBinding.bind throws its own NullPointerException naming its own missing child.
        // For example, if btn_req is absent inside in_caring, the message names btn_req, not
        // in_caring, and in_notice and in_faq are never checked.
        HomeCaringBinding caring = HomeCaringBinding.bind(caringView);
        id = R.id.in_notice;
        View noticeView = ViewBindings.findChildViewById(view, id);
        if (noticeView == null) return missing(view, id);
        // Likewise, a missing list_notice or btn_notice_all inside this section throws from
        // HomeNoticeBinding.bind before in_faq is looked up.
        HomeNoticeBinding notice = HomeNoticeBinding.bind(noticeView);
        id = R.id.in_faq;
        View faqView = ViewBindings.findChildViewById(view, id);
        if (faqView == null) return missing(view, id);
        IndicatorBinding faq = IndicatorBinding.bindFaq(faqView);
        // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
        return new HomeBinding((ConstraintLayout) view, scroll, appbar, banner, caring, notice, faq);
    }

    /**
     * Converts the int id into its resource name so the message names the missing view.
     */
    private static HomeBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
