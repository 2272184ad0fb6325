/*
 * Home-screen popup item that can be written to a Parcel. It is built from a main-view popup
 * record plus a number supplied by the caller.
 */
package com.zalrinex.garnevan.model.ui.common.home

import android.os.Parcel
import android.os.Parcelable
import com.zalrinex.garnevan.model.data.care.MainViewDataPopup
import app.garnevan.util.ItemNumberFormatter

data class PopupItem(val no: Int,
                     val title: String,
                     val url: String,
                     val imgPath: String,
                     val urlType: Int) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes an int, three strings, then an int. createFromParcel must read them in the same
     * order, or later fields are misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(no)
        out.writeString(title)
        out.writeString(url)
        out.writeString(imgPath)
        out.writeInt(urlType)
    }

    class Creator : Parcelable.Creator<PopupItem> {
        override fun createFromParcel(parcel: Parcel): PopupItem {
            // Each !! throws if the matching string was written as null.
            return PopupItem(parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PopupItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupItem> = Creator()

        fun from(no: Int, data: MainViewDataPopup): PopupItem {
            return PopupItem(no = no,
                    title = data.title,
                    url = data.url,
                    imgPath = ItemNumberFormatter.withBaseUrlOrNull(data.imgPath),
                    urlType = data.urlType)
        }
    }
}
