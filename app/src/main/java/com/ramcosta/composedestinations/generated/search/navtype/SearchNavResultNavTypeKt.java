/*
 * Builds, once during class initialization, a shared nav type that carries SearchNavResult values
 * through the default parcelable serializer.
 */
package com.ramcosta.composedestinations.generated.search.navtype;

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer;

import dev.melderix.rate.feature.search.presentation.SearchNavResult;

public abstract class SearchNavResultNavTypeKt {
    public static final SearchNavResultNavType searchNavResultNavType;

    static {
        searchNavResultNavType = new SearchNavResultNavType(new DefaultParcelableNavTypeSerializer(SearchNavResult.class));
    }
}
