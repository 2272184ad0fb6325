package com.zalrinex.garnevan.ui.my.block;

import com.zalrinex.garnevan.model.ui.my.block.BlockItem;

import app.ui.viewer.ChoiceDialog;

import jc.Function1;

import kc.Lambda;

import vc.Intrinsics;

import zb.Unit;

/**
 * Click handler for blocked users: asks for confirmation before unblocking.
 */
public final class BlockItemClickAction extends Lambda implements Function1 {
    public final BlockFragment fragment;

    @Override
    public final Object invoke(Object value) {
        BlockItem item = (BlockItem) value;
        Intrinsics.h(item, "it");
        BlockFragment fragment = this.fragment;
        // The tapped item is stored on the fragment first, so the dialog result, tagged
        // REQUEST_UNBLOCK, knows which entry to unblock.
        fragment.selectedItem = item;
        ChoiceDialog.PopupDialogCompanion companion = ChoiceDialog.Companion;
        // The request key must match the one the fragment listens for; the last argument is passed
        // unchanged to the dialog factory.
        ChoiceDialog.PopupDialogCompanion.show("REQUEST_UNBLOCK", null, fragment.getString(com.zalrinex.garnevan.R.string.msg_unblock_confirm), false, false, null, false, false, 4090).g0(fragment.l(), "PopupDialog");
        return Unit.INSTANCE;
    }

    public BlockItemClickAction(BlockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
