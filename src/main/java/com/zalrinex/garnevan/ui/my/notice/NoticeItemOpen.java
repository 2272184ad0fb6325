/*
 * Opens a notice's detail page in a web view. invoke takes the clicked NoticeItem's number and
 * builds a detail URL from it with ItemNumberFormatter. It then navigates from the NoticeFragment
 * with a WebviewAction that carries a localized title and that URL.
 */
package com.zalrinex.garnevan.ui.my.notice;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;

import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem;

import app.garnevan.util.ItemNumberFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.WebviewAction;

import kotlin.Unit;

public final class NoticeItemOpen extends Lambda implements Function1 {
    public final NoticeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        NoticeItem item = (NoticeItem) obj;
        Fragment fragment = this.fragment;
        int no = item.getNo();
        int defaultArg = NoticeFragment.DEFAULT_ARG;
        // getString reads resources through the fragment's context and throws
        // IllegalStateException if the fragment is not attached.
        String title = fragment.getString(com.zalrinex.garnevan.R.string.notice_2);
        String noText = ItemNumberFormatter.notifyDetailUrl(no);
        WebviewAction noticeDetailDirections = new WebviewAction(title, noText);
        NavHostFragment.findNavController(fragment).navigate(noticeDetailDirections);
        return Unit.INSTANCE;
    }

    public NoticeItemOpen(NoticeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
