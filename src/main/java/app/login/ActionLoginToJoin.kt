/*
 * Builds the navigation action from login to join, carrying the social login type and id as
 * arguments that the destination reads under the keys snsType and snsId.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import java.io.Serializable

data class ActionLoginToJoin(val snsType: SnsType, val snsId: String?) : NavDirections {

    override fun getActionId(): Int {
        return R.id.action_login_to_join
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The put method is chosen by checking SnsType's class at runtime. A Kotlin enum is
        // Serializable, so an enum SnsType takes the putSerializable branch, and a type that is
        // neither makes getArguments throw.
        if (Parcelable::class.java.isAssignableFrom(SnsType::class.java)) {
            result.putParcelable("snsType", this.snsType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SnsType::class.java)) {
            result.putSerializable("snsType", this.snsType as Serializable)
        } else {
            throw UnsupportedOperationException(SnsType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // snsId may be null; the key is still written, holding null.
        result.putString("snsId", snsId)
        return result
    }


}
