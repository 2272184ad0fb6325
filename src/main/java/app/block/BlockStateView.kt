package app.block

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.BlockMemberListData
import com.zalrinex.garnevan.model.ui.my.block.BlockItem
import com.zalrinex.garnevan.model.ui.my.block.BlockState

/** [BlockState.view] under the argument names the success collectors pass. */
internal fun BlockState.view(total: Int, page: Int, items: List<BlockItem>) =
    view(totalCnt = total, page = page, list = items)

/** The state after a loaded page: [BlockState.view] with the page's counts and rows. */
internal fun BlockState.success(result: Result.Success<BlockMemberListData>) =
    view(result.data.pagingList.totalCnt, result.data.pagingList.page, result.data.blockList.map { BlockItem.from(it) })

/** A failed request: the state's [BlockState.tryError]. */
internal fun BlockState.failure(throwable: Throwable) = tryError(throwable)
