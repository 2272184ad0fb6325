package com.zalrinex.garnevan.ui.my;

import androidx.activity.n_2;

import config.ItemNumberFormatter;

import g1.ActionOnlyNavDirections;

import java.util.Objects;

import jc.Function1;

import kc.Lambda;

import app.navigation.WebviewActionAlt;

import zb.Unit;

/**
 * Menu handler for the protector's own page; the integer is the row position, from 0 to 8.
 */
public final class TalveZaMenuHandler extends Lambda implements Function1 {
    public final TalveZaFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // This menu has no positions for the two rows only the carer menu has, so the same screen
        // has a different case number than in the carer menu: history is 1 here but 2 there.
        switch (((Number) value).intValue()) {
            case 0:
                TalveZaFragment fragment = this.fragment;
                int defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_pw);
                // Navigation here starts from the fragment's support fragment manager, not from
                // the host activity as in the carer menu.
                n_2.l(fragment.getSupportFragmentManager()).m(action);
                break;
            case 1:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_history);
                n_2.l(fragment.getSupportFragmentManager()).m(action);
                break;
            case 2:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_block);
                n_2.l(fragment.getSupportFragmentManager()).m(action);
                break;
            case 3:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_faq);
                n_2.l(fragment.getSupportFragmentManager()).m(action);
                break;
            case 4:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_ask);
                n_2.l(fragment.getSupportFragmentManager()).m(action);
                break;
            case 5:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_notice);
                n_2.l(fragment.getSupportFragmentManager()).m(action);
                break;
            // The privacy and terms rows use the web view action variant of this menu, with the
            // same title strings and addresses as the carer menu.
            case 6:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                String title = fragment.getString(com.zalrinex.garnevan.R.string.pp);
                String privacyUrl = ItemNumberFormatter.privacyUrl;
                WebviewActionAlt webviewAction = new WebviewActionAlt(title, privacyUrl);
                n_2.l(fragment.getSupportFragmentManager()).m(webviewAction);
                break;
            case 7:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                title = fragment.getString(com.zalrinex.garnevan.R.string.tos);
                String termsUrl = ItemNumberFormatter.termsUrl;
                webviewAction = new WebviewActionAlt(title, termsUrl);
                n_2.l(fragment.getSupportFragmentManager()).m(webviewAction);
                break;
            // Positions above 8 do nothing.
            case 8:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_sign_out);
                n_2.l(fragment.getSupportFragmentManager()).m(action);
                break;
        }
        return Unit.INSTANCE;
    }

    public TalveZaMenuHandler(TalveZaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
