package com.zalrinex.garnevan.ui.carer.home;

import androidx.activity.n_2;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;

import app.garnevan.util.ItemNumberFormatter;

import app.navigation.WebviewAction;

import jc.l_2;

import kc.i_2;

import vc.h_2;

import zb.o_2;

/**
 * Represents a handler for faq item click.
 */
public final class FaqItemClickHandler extends i_2 implements l_2 {
    public final HomeFragment fragment;


    /**
     * Creates a new instance of the {@link FaqItemClickHandler} class.
     *
     * @param fragment An instance of the {@link HomeFragment} class to manage the faq click.
     */
    public FaqItemClickHandler(final HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o1) {
        FaqItem item = (FaqItem) o1;
        h_2.h(item, "it");
        int no = item.getNo();
        // The title comes from a string resource, so it follows the app's locale.
        String title = fragment.p(R.string.faq);
        // The number is formatted before it goes into the action. WebviewAction receives this
        // string, not the raw int.
        String formattedNo = ItemNumberFormatter.format(no);
        WebviewAction action = new WebviewAction(title, formattedNo);
        // Navigation goes through getNavFragment, as in the other home handlers.
        n_2.l(fragment.getNavFragment()).m(action);
        return o_2.a;
    }
}
