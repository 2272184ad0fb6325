/*
 * Maps a tapped row index from the TalveZa My menu to a navigation. Indices 0–5 and 8 fire global
 * actions that take no arguments, while 6 and 7 open a web view titled from string resources with
 * a fixed URL. Any other index matches no case and nothing happens. The case numbers have to
 * follow the row order of the menu that calls this handler.
 */
package com.zalrinex.garnevan.ui.my;

import androidx.navigation.fragment.NavHostFragment;

import app.garnevan.util.ItemNumberFormatter;

import androidx.navigation.ActionOnlyNavDirections;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.WebviewActionAlt;

import kotlin.Unit;

public final class TalveZaMenuHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TalveZaFragment fragment;

    @Override
    public final Unit invoke(Object value) {
        // The cast to Number makes a null or non-numeric argument throw before any branch runs;
        // intValue truncates, so 2.9 selects case 2.
        switch (((Number) value).intValue()) {
            case 0:
                TalveZaFragment fragment = this.fragment;
                int defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_pw);
                // Navigation goes through the grandparent's (the main screen's) controller, whose
                // graph holds the global actions.
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(action);
                break;
            case 1:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                // Index 1 opens history here, but history is index 2 in MyCarerMenuHandler, so the
                // two menus are numbered independently and a change to one does not carry over to
                // the other.
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_history);
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(action);
                break;
            case 2:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_block);
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(action);
                break;
            case 3:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_faq);
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(action);
                break;
            case 4:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_ask);
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(action);
                break;
            case 5:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_notice);
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(action);
                break;
            case 6:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                // Unlike the cases without arguments, this branch reads a resource string, which
                // requires the fragment to be attached; getString throws otherwise.
                String title = fragment.getString(com.zalrinex.garnevan.R.string.pp);
                String privacyUrl = ItemNumberFormatter.privacyDetailUrl;
                // This menu uses WebviewActionAlt, not WebviewAction; arguments go title first and
                // URL second, and since both are strings a swapped order would still compile.
                WebviewActionAlt webviewAction = new WebviewActionAlt(title, privacyUrl);
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(webviewAction);
                break;
            case 7:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                title = fragment.getString(com.zalrinex.garnevan.R.string.tos);
                String termsUrl = ItemNumberFormatter.serviceDetailUrl;
                webviewAction = new WebviewActionAlt(title, termsUrl);
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(webviewAction);
                break;
            case 8:
                fragment = this.fragment;
                defaultState = TalveZaFragment.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                action = new ActionOnlyNavDirections(com.zalrinex.garnevan.R.id.action_global_my_sign_out);
                // Sign-out is a plain global action; this handler does no confirmation or session
                // work before navigating.
                NavHostFragment.findNavController(fragment.grandParentFragment()).navigate(action);
                break;
        }
        // Returns Unit for every index, whether or not it matched a case.
        return Unit.INSTANCE;
    }

    public TalveZaMenuHandler(TalveZaFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }
}
