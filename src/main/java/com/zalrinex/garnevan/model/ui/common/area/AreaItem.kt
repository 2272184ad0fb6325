/*
 * Holds one selectable area (a number and two text parts), carries it between Android components
 * through a Parcel, and tells DiffUtil how to compare list rows. The Creator rebuilds an item from
 * a Parcel in the same order writeToParcel writes it, and CREATOR exposes that Creator to the
 * platform.
 */
package com.zalrinex.garnevan.model.ui.common.area

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.garnevan.model.data.member.AreaData2

data class AreaItem(val no: Int, val sity: String, val gungu: String): Parcelable {
    /**
     * Joins both parts with a comma and a space, so sity "A" and gungu "B" give "A, B".
     */
    val name: String
        get() = "$sity, $gungu"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written as Int, String, String; createFromParcel reads in exactly this order,
        // so changing one side alone swaps or corrupts fields.
        out.writeInt(no)
        out.writeString(sity)
        out.writeString(gungu)
    }

    class Creator: Parcelable.Creator<AreaItem> {
        override fun createFromParcel(parcel: Parcel): AreaItem {
            return parcel.run { AreaItem(readInt(), readString()!!, readString()!!) }
        }

        override fun newArray(size: Int): Array<AreaItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AreaItem> = Creator()
        fun fromData(data: AreaData2) = AreaItem(data.areaDataNo, data.sity, data.gungu)

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AreaItem>() {
            override fun areContentsTheSame(oldItem: AreaItem, newItem: AreaItem): Boolean = oldItem == newItem
            // Rows match on no alone, while contents use full data-class equality, so a changed
            // gungu under the same no rebinds the row instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: AreaItem, newItem: AreaItem): Boolean = oldItem.no == newItem.no
        }
    }
}
