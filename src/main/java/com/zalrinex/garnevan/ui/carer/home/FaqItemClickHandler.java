package com.zalrinex.garnevan.ui.carer.home;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;

import app.garnevan.util.ItemNumberFormatter;

import app.navigation.WebviewAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Represents a handler for faq item click.
 */
public final class FaqItemClickHandler extends Lambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(item, "it");
        int no = item.getNo();
        // The title comes from a string resource, so it follows the app's locale.
        String title = fragment.getString(R.string.faq);
        // The number is formatted before it goes into the action. WebviewAction receives this
        // string, not the raw int.
        String formattedNo = ItemNumberFormatter.faqDetailUrl(no);
        WebviewAction action = new WebviewAction(title, formattedNo);
        // Navigation goes through getActivityFragmentManager, as in the other home handlers.
        NavHostFragment.findNavController(fragment.getActivityFragmentManager()).navigate(action);
        return Unit.INSTANCE;
    }
}
