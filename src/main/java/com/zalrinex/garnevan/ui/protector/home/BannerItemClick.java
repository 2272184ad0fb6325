/*
 * Opens a home banner's link outside the app: invoke turns the clicked BannerItem's URL into an
 * Intent through IntentFactory.viewUrlIntent and starts it from the HomeFragment, and does nothing
 * when no Intent is returned.
 */
package com.zalrinex.garnevan.ui.protector.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zalrinex.garnevan.model.ui.common.home.BannerItem;

import kotlin.jvm.functions.Function1;

import app.util2.IntentFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BannerItemClick extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        BannerItem item = (BannerItem) obj;
        Fragment fragment = this.fragment;
        String url = item.getUrl();
        int initialState = HomeFragment.INITIAL_STATE;
        Intent intent = IntentFactory.viewUrlIntent(url);
        // viewUrlIntent may return null, for example for a URL it cannot handle; the click is then
        // silently ignored.
        if (intent != null) {
            // startActivity throws ActivityNotFoundException when no activity can handle the
            // Intent, and that exception reaches the caller of invoke.
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public BannerItemClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
