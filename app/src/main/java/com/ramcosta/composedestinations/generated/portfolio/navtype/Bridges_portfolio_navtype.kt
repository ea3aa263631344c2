// The nav type the destinations import as a top-level val is the static field of AddAssetsNavResultNavTypeKt (Java).
package com.ramcosta.composedestinations.generated.portfolio.navtype

val addAssetsNavResultNavType: AddAssetsNavResultNavType get() = AddAssetsNavResultNavTypeKt.addAssetsNavResultNavType
