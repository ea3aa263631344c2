// The nav type the destinations import as a top-level val is the static field of SearchNavResultNavTypeKt (Java).
package com.ramcosta.composedestinations.generated.search.navtype

val searchNavResultNavType: SearchNavResultNavType get() = SearchNavResultNavTypeKt.searchNavResultNavType
