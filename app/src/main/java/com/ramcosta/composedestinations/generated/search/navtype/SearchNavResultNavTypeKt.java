package com.ramcosta.composedestinations.generated.search.navtype;

import com.google.gson.internal.ConstructorConstructor$19;

import dev.melderix.rate.feature.search.presentation.SearchNavResult;

public abstract class SearchNavResultNavTypeKt {
    public static final SearchNavResultNavType searchNavResultNavType;

    static {
        // Built once at class init and shared by every screen that uses this nav type.
        searchNavResultNavType = new SearchNavResultNavType(new ConstructorConstructor$19(SearchNavResult.class), 0);
    }
}
