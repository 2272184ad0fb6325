package app.estimate.out

import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutState

/** [EstOutState.view] under the argument name the success collectors pass the rows by. */
internal fun EstOutState.view(totalCnt: Int, page: Int, items: List<EstOutItem>) =
    view(totalCnt = totalCnt, page = page, list = items)
