/*
 * Forwards a tap on a notice entry of the protector home screen to HomeFragment.showNotice with
 * the clicked NoticeItem's number. Unlike NoticeItemOpen, it builds no navigation action itself
 * and leaves the response to showNotice.
 */
package com.zalrinex.garnevan.ui.protector.home;

import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HomeNoticeItemClick extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        NoticeItem item = (NoticeItem) obj;
        HomeFragment fragment = this.fragment;
        int no = item.getNo();
        int initialState = HomeFragment.INITIAL_STATE;
        fragment.showNotice(no);
        return Unit.INSTANCE;
    }

    public HomeNoticeItemClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
