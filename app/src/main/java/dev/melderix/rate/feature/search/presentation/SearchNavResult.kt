/*
 * Carries the search result back as a Parcelable written by hand. writeToParcel and CREATOR must
 * handle the same fields in the same order: code, navKey, then navPos. navPos goes through
 * writeValue, so a null navPos reads back as null. createFromParcel throws if the code read back
 * is null.
 */
package dev.melderix.rate.feature.search.presentation

import android.os.Parcel
import android.os.Parcelable

/** The picked [code], with the [navKey] and [navPos] the search was opened with. */
data class SearchNavResult(val code: String, val navKey: String?, val navPos: Int?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(navKey)
        dest.writeValue(navPos)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchNavResult> {
            override fun createFromParcel(source: Parcel) = SearchNavResult(
                source.readString()!!,
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
            )

            override fun newArray(size: Int) = arrayOfNulls<SearchNavResult>(size)
        }
    }
}
