package com.zalrinex.garnevan.ui.my.faq;

import androidx.activity.n_2;

import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;

import config.ItemNumberFormatter;

import app.faq.FaqToWebviewDirections;

import jc.Function1;

import kc.Lambda;

import vc.Intrinsics;

import zb.Unit;

/**
 * Click handler for FAQ rows: opens the answer in a web view.
 */
public final class FaqItemClickAction extends Lambda implements Function1 {
    public final FaqFragment fragment;

    @Override
    public final Object invoke(Object value) {
        FaqItem item = (FaqItem) value;
        Intrinsics.h(item, "it");
        FaqFragment fragment = this.fragment;
        int no = item.getNo();
        int defaultArg = FaqFragment.defaultArg;
        // The address is built from the item number, and the screen title is always the FAQ
        // string, whatever the item.
        FaqToWebviewDirections action = new FaqToWebviewDirections(fragment.getString(com.zalrinex.garnevan.R.string.faq), ItemNumberFormatter.format(no));
        // Navigation starts from this fragment's own controller.
        n_2.l(fragment).m(action);
        return Unit.INSTANCE;
    }

    public FaqItemClickAction(FaqFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
