package com.zalrinex.garnevan.ui.carer.home;

import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Represents a handler for item click.
 */
public final class NoticeItemClickHandler
        extends Lambda
        implements Function1 {
    public final HomeFragment fragment;


    /**
     * Creates a new instance of the {@link NoticeItemClickHandler} class.
     *
     * @param fragment An instance of the {@link HomeFragment} class to manage the item click.
     */
    public NoticeItemClickHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o1) {
        NoticeItem item = (NoticeItem) o1;
        Intrinsics.checkNotNullParameter(item, "it");
        // The notice opens in a dialog on this fragment with no navigation. Only the item's number
        // is passed.
        fragment.showNoticeDialog(item.getNo());
        return Unit.INSTANCE;
    }
}
