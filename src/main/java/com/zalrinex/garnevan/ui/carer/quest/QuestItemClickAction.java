/*
 * Handles a tap on a quest list content item by navigating to the quest detail screen for that
 * item's number, and returns Unit as the Kotlin one-argument callback requires.
 */
package com.zalrinex.garnevan.ui.carer.quest;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.carer.quest.QuestItem;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.CarerQstDetailAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class QuestItemClickAction extends Lambda implements Function1 {
    public final QuestFragment fragment;

    @Override
    public final Object invoke(Object value) {
        QuestItem.ContentItem item = (QuestItem.ContentItem) value;
        // A null item throws here, before any navigation runs.
        Intrinsics.checkNotNullParameter(item, "it");
        QuestFragment fragment = this.fragment;
        int no = item.getNo();
        int defaultIndex = QuestFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        CarerQstDetailAction action = new CarerQstDetailAction(no);
        // The controller comes from the fragment's grandparent rather than the fragment itself, so
        // the detail action must be known to that outer host's graph; requireParentFragment throws
        // if either parent is missing.
        NavHostFragment.findNavController(fragment.requireParentFragment().requireParentFragment()).navigate(action);
        return Unit.INSTANCE;
    }

    public QuestItemClickAction(QuestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
