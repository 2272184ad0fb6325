/*
 * Opens an FAQ entry in a web view from the protector home screen. invoke builds the detail URL
 * from the clicked FaqItem's number with ItemNumberFormatter.faqDetailUrl and pairs it with the
 * localized FAQ title in a WebviewActionAlt. It then navigates with the controller of the fragment
 * from hostFragment().
 */
package com.zalrinex.garnevan.ui.protector.home;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;

import app.navigation.WebviewActionAlt;

import app.garnevan.util.ItemNumberFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FaqItemClick extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FaqItem item = (FaqItem) obj;
        HomeFragment fragment = this.fragment;
        int no = item.getNo();
        int initialState = HomeFragment.INITIAL_STATE;
        // getString reads resources from the fragment's context and throws if the fragment is not
        // attached.
        String title = fragment.getString(com.zalrinex.garnevan.R.string.faq);
        String url = ItemNumberFormatter.faqDetailUrl(no);
        WebviewActionAlt action = new WebviewActionAlt(title, url);
        NavHostFragment.findNavController(fragment.hostFragment()).navigate(action);
        return Unit.INSTANCE;
    }

    public FaqItemClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
