package com.ramcosta.composedestinations.generated.portfolio.navtype;

import com.google.gson.internal.ConstructorConstructor$19;
import com.ramcosta.composedestinations.generated.search.navtype.SearchNavResultNavType;

import dev.melderix.rate.feature.portfolio.presentation.model.AddAssetsNavResult;

public abstract class AddAssetsNavResultNavTypeKt {
    public static final SearchNavResultNavType addAssetsNavResultNavType;

    static {
        // This reuses the SearchNavResultNavType class. Only the class token and the trailing int
        // differ from searchNavResultNavType.
        addAssetsNavResultNavType = new SearchNavResultNavType(new ConstructorConstructor$19(AddAssetsNavResult.class), 1);
    }
}
