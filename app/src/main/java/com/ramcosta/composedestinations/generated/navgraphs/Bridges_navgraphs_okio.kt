// Bridge: MainNavGraph's `Okio.Direction(route)` is compose-destinations' Direction(route). In okio 3 the expression
// `okio.Okio` is the deprecated object -DeprecatedOkio, so the name is an extension on it.
package com.ramcosta.composedestinations.generated.navgraphs

@Suppress("DEPRECATION")
fun okio.`-DeprecatedOkio`.Direction(route: String) = com.ramcosta.composedestinations.spec.Direction(route)
