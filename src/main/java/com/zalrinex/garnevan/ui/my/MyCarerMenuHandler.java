/*
 * Maps a tapped row index from the carer's My menu to a navigation. Indices 0–7 and 10 fire global
 * actions that take no arguments, while 8 and 9 open a web view with a localized title and a fixed
 * URL. Every branch navigates through the controller found from the fragment returned by
 * getHostActivity. Any other index does nothing, so reordering the menu's rows means renumbering
 * these cases.
 */
package com.zalrinex.garnevan.ui.my;

import androidx.navigation.fragment.NavHostFragment;

import app.garnevan.util.ItemNumberFormatter;

import androidx.navigation.ActionOnlyNavDirections;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.WebviewAction;

import kotlin.Unit;

/**
 * The fragment is held only to read strings and to reach the fragment that owns the controller;
 * each invoke builds a fresh action.
 */
public final class MyCarerMenuHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MyCarerFragment fragment;

    @Override
    public final Unit invoke(Object value) {
        // The argument is cast to Number, so a null throws NullPointerException and a non-numeric
        // value throws ClassCastException before any case runs; intValue truncates, so 3.7 selects
        // case 3.
        switch (((Number) value).intValue()) {
            case 0:
                MyCarerFragment fragment = this.fragment;
                int noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_pw);
                // findNavController resolves the controller from the fragment getHostActivity
                // returns, so each global action id must exist in that controller's graph or
                // navigate throws.
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
            case 1:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_est_out);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
            case 2:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_history);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
            case 3:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_pay_history);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
            case 4:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_block);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
            case 5:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_faq);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
            case 6:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_ask);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
            case 7:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_notice);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
            case 8:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                // Cases 8 and 9 read the title from string resources, so the web view heading
                // follows the current locale, and getString throws if the fragment is no longer
                // attached.
                String title = fragment.getString(com.zalrinex.garnevan.R.string.pp);
                // The URL comes from a static field of ItemNumberFormatter, not from the tapped
                // row.
                String privacyUrl = ItemNumberFormatter.privacyDetailUrl;
                // Title goes first and URL second; both are strings, so swapping them would still
                // compile.
                WebviewAction webviewAction = new WebviewAction(title, privacyUrl);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(webviewAction);
                break;
            case 9:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                title = fragment.getString(com.zalrinex.garnevan.R.string.tos);
                String termsUrl = ItemNumberFormatter.serviceDetailUrl;
                webviewAction = new WebviewAction(title, termsUrl);
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(webviewAction);
                break;
            case 10:
                fragment = this.fragment;
                noValue = MyCarerFragment.NO_VALUE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_sign_out);
                // Sign-out is a plain global action; this handler does no confirmation or session
                // work before navigating.
                NavHostFragment.findNavController(fragment.getHostActivity()).navigate(action);
                break;
        }
        // Unit is returned for every index, including ones that match no case.
        return Unit.INSTANCE;
    }

    public MyCarerMenuHandler(MyCarerFragment fragment) {
        // Arity 1 tells Kotlin's Lambda base that the function takes one argument.
        super(1);
        this.fragment = fragment;
    }
}
