/*
 * Models the area search screen as a state machine: Idle goes to Loading through search, and view
 * returns to Idle with results. Errors are wrapped into Error through tryError, and catchError
 * turns them back into Idle. Every state carries the current selection and the last list, so no
 * transition drops them. A call from the wrong state throws NoSuchStateException, which tryError
 * ignores.
 */
package com.zalrinex.garnevan.model.ui.common.area

import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class AreaSearchState(open val selected: Set<AreaItem>, open val list: List<AreaItem>) {

    data class Idle(override val selected: Set<AreaItem>, override val list: List<AreaItem>): AreaSearchState(selected, list)
    data class Loading(override val selected: Set<AreaItem>, override val list: List<AreaItem>): AreaSearchState(selected, list)
    data class Error(
        val throwable: Throwable,
        override val selected: Set<AreaItem>,
        override val list: List<AreaItem>): AreaSearchState(selected, list)

    companion object {
        /**
         * Starts with the given selection and no results, so search can be called at once.
         */
        fun init(selected: Set<AreaItem>): AreaSearchState = Idle(selected, emptyList())
    }


    /**
     * Only Error changes here; any other state is returned as is, so this never throws.
     */
    fun catchError() = when(this) {
        is Error -> Idle(selected, list)
        else -> this
    }

    fun search() = when(this) {
        is Idle -> Loading(selected, list)
        else -> throw NoSuchStateException()
    }

    // At most 5 areas may be selected; 9008 = too many areas, 9007 = area already selected
    fun selectArea(area: AreaItem) = when(this) {
        is Idle -> selected.toMutableSet().apply {
            // The size check runs before add, so with 5 already selected even a repeated area
            // gives 9008, not 9007.
            if(size >= 5) throw AppException(9008)
            if(!add(area)) throw AppException(9007)
        }.let { copy(selected = it.toSet()) }
        else -> throw NoSuchStateException()
    }

    /**
     * Wrong-state throws from the other transitions leave the state unchanged, while other
     * failures keep the selection and list inside Error.
     */
    fun tryError(throwable: Throwable) = when(throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, selected, list)
    }

    fun unSearch() = when(this) {
        is Idle -> this
        else -> throw NoSuchStateException()
    }

    /**
     * Keeps the selection and replaces the previous results with the new list.
     */
    fun view(list: List<AreaItem>) = when(this) {
        is Loading -> Idle(selected, list)
        else -> throw NoSuchStateException()
    }
}
