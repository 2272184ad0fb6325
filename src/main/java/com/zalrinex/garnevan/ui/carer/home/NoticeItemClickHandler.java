package com.zalrinex.garnevan.ui.carer.home;

import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem;

import jc.l_2;

import kc.i_2;

import vc.h_2;

import zb.o_2;

/**
 * Represents a handler for item click.
 */
public final class NoticeItemClickHandler
        extends i_2
        implements l_2 {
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
        h_2.h(item, "it");
        // The notice opens in a dialog on this fragment with no navigation. Only the item's number
        // is passed.
        fragment.showNoticeDialog(item.getNo());
        return o_2.a;
    }
}
