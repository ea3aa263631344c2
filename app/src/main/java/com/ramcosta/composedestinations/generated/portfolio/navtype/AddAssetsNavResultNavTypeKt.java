package com.ramcosta.composedestinations.generated.portfolio.navtype;

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer;

import dev.melderix.rate.feature.portfolio.presentation.model.AddAssetsNavResult;

public abstract class AddAssetsNavResultNavTypeKt {
    public static final AddAssetsNavResultNavType addAssetsNavResultNavType;

    static {
        // Built like searchNavResultNavType, with its own nav type class and class token.
        addAssetsNavResultNavType = new AddAssetsNavResultNavType(new DefaultParcelableNavTypeSerializer(AddAssetsNavResult.class));
    }
}
