/*
 * Handles taps on a quest entry in the protector quest list: invoke casts the clicked object to
 * QuestItem.ContentItem, takes its number and navigates with a ProtectorQstDetailAction through
 * the controller of getHostFragment().
 */
package com.zalrinex.garnevan.ui.protector.quest;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.protector.quest.QuestItem;

import app.navigation.ProtectorQstDetailAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QuestItemClick extends Lambda implements Function1 {
    public final QuestFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Only ContentItem rows can be passed here; any other object throws ClassCastException at
        // this cast.
        QuestItem.ContentItem item = (QuestItem.ContentItem) obj;
        QuestFragment fragment = this.fragment;
        int no = item.getNo();
        int defaultTab = QuestFragment.defaultTab;
        ProtectorQstDetailAction action = new ProtectorQstDetailAction(no);
        // Navigates through the host fragment's controller, so the action must exist in the
        // activity's graph.
        NavHostFragment.findNavController(fragment.getHostFragment()).navigate(action);
        return Unit.INSTANCE;
    }

    public QuestItemClick(QuestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
