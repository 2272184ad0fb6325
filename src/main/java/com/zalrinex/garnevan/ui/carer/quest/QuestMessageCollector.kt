/*
 * Bridges the quest list's message flow to QuestFragment.showMessage, skipping null so the flow's
 * starting value shows nothing.
 */
package com.zalrinex.garnevan.ui.carer.quest

import com.zalrinex.garnevan.model.ui.common.MessageUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each message of the quest list on the fragment; the flow starts with null (no message).
 */
class QuestMessageCollector(private val fragment: QuestFragment) : FlowCollector<MessageUI?> {
    override suspend fun emit(value: MessageUI?) {
        value?.let(fragment::showMessage)
    }
}
