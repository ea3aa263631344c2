/*
 * Converts an AddAssetsNavResult navigation argument between bundles, saved state and route
 * strings. Bundles and saved state hold the Parcelable value as is, while routes carry the
 * serializer's string, encoded for the route. An empty string stands for null in both directions.
 */
package com.ramcosta.composedestinations.generated.portfolio.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import dev.melderix.rate.feature.portfolio.presentation.model.AddAssetsNavResult

class AddAssetsNavResultNavType(
    private val stringSerializer: DefaultParcelableNavTypeSerializer,
) : DestinationsNavType<AddAssetsNavResult?>() {

    override fun get(bundle: Bundle, key: String): AddAssetsNavResult? {
        return bundle.getParcelable(key)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): AddAssetsNavResult? {
        return savedStateHandle.get<AddAssetsNavResult>(key)
    }

    override fun put(bundle: Bundle, key: String, value: AddAssetsNavResult?) {
        bundle.putParcelable(key, value)
    }

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: AddAssetsNavResult?) {
        savedStateHandle[key] = value
    }

    override fun parseValue(value: String): AddAssetsNavResult? {
        // Any other string goes to the serializer and is cast; a result of another type throws
        // ClassCastException.
        return if (value == "") null else stringSerializer.fromRouteString(value) as AddAssetsNavResult
    }

    /**
     * Null serializes to an empty string, which parseValue maps back to null.
     */
    override fun serializeValue(value: AddAssetsNavResult?): String =
        value?.let { encodeForRoute(stringSerializer.toRouteString(it)) } ?: ""
}
