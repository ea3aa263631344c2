/*
 * Carries the result of adding assets back to the portfolio screen across navigation, written to
 * and read from a Parcel by hand.
 */
package dev.melderix.rate.feature.portfolio.presentation.model

import android.os.Parcel
import android.os.Parcelable

/** The [codes] of the assets just added to the group [groupId]. */
data class AddAssetsNavResult(val groupId: Long, val codes: List<String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupId)
        dest.writeStringList(codes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddAssetsNavResult> {
            // Fields must be read in the order writeToParcel writes them: the long first, then the
            // list. codes is never null, so the list read back from such a parcel is not null.
            override fun createFromParcel(source: Parcel) =
                AddAssetsNavResult(source.readLong(), source.createStringArrayList()!!)

            override fun newArray(size: Int) = arrayOfNulls<AddAssetsNavResult>(size)
        }
    }
}
