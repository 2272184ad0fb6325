/*
 * Handles a tap on a blocked entry by storing it in the fragment's selectedItem and then showing a
 * confirmation popup with an unblock message.
 */
package com.zalrinex.garnevan.ui.my.block;

import com.zalrinex.garnevan.model.ui.my.block.BlockItem;

import app.ui.viewer.ChoiceDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BlockItemClickAction extends Lambda implements Function1 {
    public final BlockFragment fragment;

    @Override
    public final Object invoke(Object value) {
        BlockItem item = (BlockItem) value;
        // A null item throws here, before selectedItem is changed.
        Intrinsics.checkNotNullParameter(item, "it");
        BlockFragment fragment = this.fragment;
        // Set before the dialog is shown and overwritten on every tap, so only the most recently
        // tapped entry is kept.
        fragment.selectedItem = item;
        ChoiceDialog.PopupDialogCompanion companion = ChoiceDialog.PopupDialogCompanion;
        // The request key must match the one the fragment listens for; the others are defaults passed
        // unchanged to the dialog factory.
        companion.newInstance("REQUEST_UNBLOCK", null, fragment.getString(com.zalrinex.garnevan.R.string.msg_unblock_confirm), true, false, null, true, true, null, true, true, true).show(fragment.getParentFragmentManager(), "PopupDialog");
        // The dialog is shown through the parent fragment manager under the tag "PopupDialog".
        return Unit.INSTANCE;
    }

    public BlockItemClickAction(BlockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
