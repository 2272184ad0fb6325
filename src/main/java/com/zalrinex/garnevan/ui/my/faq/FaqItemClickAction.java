/*
 * Handles a tap on an FAQ row by opening a web view with the FAQ title and a URL built from the
 * row's number.
 */
package com.zalrinex.garnevan.ui.my.faq;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;

import app.garnevan.util.ItemNumberFormatter;

import app.faq.FaqToWebviewDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FaqItemClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FaqFragment fragment;

    @Override
    public final Unit invoke(Object value) {
        FaqItem item = (FaqItem) value;
        Intrinsics.checkNotNullParameter(item, "it");
        FaqFragment fragment = this.fragment;
        int no = item.getNo();
        int defaultArg = FaqFragment.defaultArg;
        // The URL depends only on the row's number, so rows that share a number open the same
        // page.
        FaqToWebviewDirections action = new FaqToWebviewDirections(fragment.getString(com.zalrinex.garnevan.R.string.faq), ItemNumberFormatter.faqDetailUrl(no));
        // Unlike the menu handlers, this uses the fragment's own controller, so the action must
        // belong to this fragment's graph.
        NavHostFragment.findNavController(fragment).navigate(action);
        return Unit.INSTANCE;
    }

    public FaqItemClickAction(FaqFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
