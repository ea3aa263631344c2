// The nav type the destinations import as a top-level val is the static field of AddAssetsNavResultNavTypeKt (Java).
package com.ramcosta.composedestinations.generated.portfolio.navtype

import com.ramcosta.composedestinations.generated.search.navtype.AddAssetsNavResultNavType

val addAssetsNavResultNavType: AddAssetsNavResultNavType get() = AddAssetsNavResultNavTypeKt.addAssetsNavResultNavType
