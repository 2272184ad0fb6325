/*
 * Serves two layouts through one class. bindBanner binds a banner with a Guideline, an inner
 * ConstraintLayout, an indicator view and a ViewPager2, and stores variant 1. bindFaq binds a FAQ
 * section through the five-argument constructor, which sets variant 2. The fields are typed View
 * or Object so that both shapes fit, which means a caller needs variant to know what each field
 * holds before casting. getRoot and getRootLayout return root in every case.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class IndicatorBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Holds the inner ind_banner ConstraintLayout after bindBanner, or the empty_lyt LinearLayout
     * after bindFaq.
     */
    public final Object banner;
    public final View guideline;
    public final View indicator;
    public final View pager;
    public final int variant;

    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0: return root;
            case 1: return root;
            default: return root;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return getRootLayout();
            case 1: return getRootLayout();
            default: return getRootLayout();
        }
    }

    /**
     * General form used by bindBanner; variant is stored exactly as the caller passes it.
     */
    public IndicatorBinding(ConstraintLayout root, View guideline, Object banner, View indicator, View pager, int variant) {
        this.variant = variant;
        this.root = root;
        this.guideline = guideline;
        this.banner = banner;
        this.indicator = indicator;
        this.pager = pager;
    }

    // Variant 2: the FAQ section layout.
    public IndicatorBinding(ConstraintLayout root, MaterialButton guideline, LinearLayout banner, TextView pager, RecyclerView indicator) {
        this.variant = 2;
        this.root = root;
        this.guideline = guideline;
        this.banner = banner;
        this.pager = pager;
        this.indicator = indicator;
    }

    /**
     * Looks up btn_faq_all, empty_lyt, h_faq and list_faq in that order, and the first one missing
     * is named in the exception.
     */
    public static IndicatorBinding bindFaq(View view) {
      int id = R.id.btn_faq_all;
      MaterialButton guideline = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_faq_all);
      if (guideline != null) {
        id = R.id.empty_lyt;
        LinearLayout banner = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty_lyt);
        if (banner != null) {
          id = R.id.h_faq;
          TextView indicator = (TextView) ViewBindings.findChildViewById(view, R.id.h_faq);
          if (indicator != null) {
            id = R.id.list_faq;
            RecyclerView pager = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_faq);
            if (pager != null) {
              // The five-argument constructor takes the TextView as pager and the RecyclerView as
              // indicator. After this call, guideline holds btn_faq_all, banner holds empty_lyt,
              // pager holds the h_faq TextView and indicator holds the list_faq RecyclerView.
              return new IndicatorBinding((ConstraintLayout) view, guideline, banner, indicator, pager);
            }
          }
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    /**
     * Looks up guideline_ind, ind_banner, ind_curr and pager_banner in that order. ind_curr is
     * read as a plain View with no cast, so any view class is accepted under that id.
     */
    public static IndicatorBinding bindBanner(View view) {
      int id = R.id.guideline_ind;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_ind);
      if (guideline != null) {
        id = R.id.ind_banner;
        ConstraintLayout banner = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ind_banner);
        if (banner != null) {
          id = R.id.ind_curr;
          View indicator = ViewBindings.findChildViewById(view, R.id.ind_curr);
          if (indicator != null) {
            id = R.id.pager_banner;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager_banner);
            if (pager != null) {
              // Six arguments select the general constructor, which receives variant 1; the
              // five-argument constructor always sets 2.
              return new IndicatorBinding((ConstraintLayout) view, guideline, banner, indicator, pager, 1);
            }
          }
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
