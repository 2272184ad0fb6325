/*
 * Builds the navigation request that opens a detail screen, bundling a number and a member type as
 * arguments under fixed keys.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemType
import java.io.Serializable

data class ActionGlobalProtectorSelbeTraDetail(
    val selbeTraNo: Int,
    val memType: MemType,
) : NavDirections {
    private val actionId = R.id.action_global_protector_care_note_detail

    override fun getActionId() = actionId

    override fun getArguments(): Bundle = Bundle().apply {
        // memType is stored as Parcelable when its class supports that, else as Serializable; with
        // neither, the key is omitted.
        if (Parcelable::class.java.isAssignableFrom(MemType::class.java)) {
            putParcelable("memType", memType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemType::class.java)) {
            putSerializable("memType", memType as Serializable)
        }
        putInt("selbeTraNo", selbeTraNo)
    }
}
