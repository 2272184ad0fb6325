/*
 * Holds typed references for the carer home screen: an app bar binding, two IndicatorBinding
 * sections, a caring section, a notice list and the scroll container. There is no inflate or bind,
 * so instances come only from the constructor. The constructor stores what it is given, without
 * lookups or null checks.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_carer_home; HomeFragment builds it from the included blocks.
 */
public final class HomeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LogoDividerBinding appbar;
    /**
     * banner and faq share the IndicatorBinding type, so only the constructor's argument order
     * tells them apart.
     */
    public final IndicatorBinding banner;
    public final CaringBinding caring;
    public final IndicatorBinding faq;
    public final NoticeListBinding notice;
    public final NestedScrollView scroll;

    public HomeBinding(ConstraintLayout root, LogoDividerBinding appbar, IndicatorBinding banner, CaringBinding caring, IndicatorBinding faq, NoticeListBinding notice, NestedScrollView scroll) {
        this.root = root;
        this.appbar = appbar;
        this.banner = banner;
        this.caring = caring;
        this.faq = faq;
        this.notice = notice;
        this.scroll = scroll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
