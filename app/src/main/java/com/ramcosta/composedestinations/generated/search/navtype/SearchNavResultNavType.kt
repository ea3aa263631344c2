/*
 * Lets a SearchNavResult travel as a navigation argument or result. It is stored as a Parcelable
 * in Bundles and SavedStateHandles, and it is converted to and from route strings through the
 * injected serializer.
 */
package com.ramcosta.composedestinations.generated.search.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import dev.melderix.rate.feature.search.presentation.SearchNavResult

class SearchNavResultNavType(
    private val stringSerializer: DefaultParcelableNavTypeSerializer,
) : DestinationsNavType<SearchNavResult?>() {

    override fun get(bundle: Bundle, key: String): SearchNavResult? {
        return bundle.getParcelable(key)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): SearchNavResult? {
        return savedStateHandle.get<SearchNavResult>(key)
    }

    override fun put(bundle: Bundle, key: String, value: SearchNavResult?) {
        bundle.putParcelable(key, value)
    }

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: SearchNavResult?) {
        savedStateHandle[key] = value
    }

    /**
     * An empty string means null, matching serializeValue, which writes null as ""; any other
     * value is cast to SearchNavResult, and the cast throws if the serializer returns another
     * type.
     */
    override fun parseValue(value: String): SearchNavResult? {
        return if (value == "") null else stringSerializer.fromRouteString(value) as SearchNavResult
    }

    override fun serializeValue(value: SearchNavResult?): String =
        value?.let { encodeForRoute(stringSerializer.toRouteString(it)) } ?: ""
}
