package com.zalrinex.garnevan.ui.my;

import androidx.activity.n_2;

import config.ItemNumberFormatter;

import g1.ActionOnlyNavDirections;

import java.util.Objects;

import jc.Function1;

import kc.Lambda;

import app.navigation.WebviewAction;

import zb.Unit;

/**
 * Menu handler for the carer's own page; the integer is the row position, from 0 to 10, and each
 * row opens one screen.
 */
public final class MyCarerMenuHandler extends Lambda implements Function1 {
    public final MyCarerFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // Positions outside 0 to 10 fall through the switch and do nothing. Reordering the menu
        // rows means renumbering these cases.
        switch (((Number) value).intValue()) {
            case 0:
                MyCarerFragment fragment = this.fragment;
                // These reads of the constant have no effect; only the fragment and the action are
                // used.
                int noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_pw);
                // Every row navigates through the controller found from the host activity, so all
                // targets are global actions.
                n_2.l(fragment.getHostActivity()).m(action);
                break;
            case 1:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                // Position 1 exists only in the carer menu, so the carer and protector menus
                // number their shared rows differently.
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_est_out);
                n_2.l(fragment.getHostActivity()).m(action);
                break;
            case 2:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_history);
                n_2.l(fragment.getHostActivity()).m(action);
                break;
            case 3:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_pay_history);
                n_2.l(fragment.getHostActivity()).m(action);
                break;
            case 4:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_block);
                n_2.l(fragment.getHostActivity()).m(action);
                break;
            case 5:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_faq);
                n_2.l(fragment.getHostActivity()).m(action);
                break;
            case 6:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_ask);
                n_2.l(fragment.getHostActivity()).m(action);
                break;
            case 7:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_notice);
                n_2.l(fragment.getHostActivity()).m(action);
                break;
            // The privacy and terms rows open a web view titled with a localized string and
            // loading a fixed address, not a navigation destination.
            case 8:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                String title = fragment.getString(com.zalrinex.garnevan.R.string.pp);
                String privacyUrl = ItemNumberFormatter.privacyUrl;
                WebviewAction webviewAction = new WebviewAction(title, privacyUrl);
                n_2.l(fragment.getHostActivity()).m(webviewAction);
                break;
            case 9:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                title = fragment.getString(com.zalrinex.garnevan.R.string.tos);
                String termsUrl = ItemNumberFormatter.termsUrl;
                webviewAction = new WebviewAction(title, termsUrl);
                n_2.l(fragment.getHostActivity()).m(webviewAction);
                break;
            // Sign-out is the last row, position 10.
            case 10:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_sign_out);
                n_2.l(fragment.getHostActivity()).m(action);
                break;
        }
        return Unit.INSTANCE;
    }

    public MyCarerMenuHandler(MyCarerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
