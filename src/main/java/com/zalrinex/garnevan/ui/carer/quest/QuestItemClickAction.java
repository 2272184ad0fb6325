package com.zalrinex.garnevan.ui.carer.quest;

import androidx.activity.n_2;

import com.zalrinex.garnevan.model.ui.carer.quest.QuestItem;

import java.util.Objects;

import jc.Function1;

import kc.Lambda;

import app.navigation.CarerQstDetailAction;

import vc.Intrinsics;

import zb.Unit;

/**
 * Click handler for quest list rows: opens the detail screen for the tapped item, keyed by its
 * number.
 */
public final class QuestItemClickAction extends Lambda implements Function1 {
    public final QuestFragment fragment;

    @Override
    public final Object invoke(Object value) {
        QuestItem.ContentItem item = (QuestItem.ContentItem) value;
        // Fails fast if the list hands over a null item, before any navigation starts.
        Intrinsics.h(item, "it");
        QuestFragment fragment = this.fragment;
        int no = item.getNo();
        // This read has no effect here; only the item number is passed on.
        int defaultIndex = QuestFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        CarerQstDetailAction action = new CarerQstDetailAction(no);
        // Navigation goes through the controller found from the fragment's owner, not from the
        // fragment itself.
        n_2.l(fragment.U().U()).m(action);
        return Unit.INSTANCE;
    }

    public QuestItemClickAction(QuestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
