// Bridge: QuickScreenLambda5 names the quick page's row-key selector `DestinationsNavHostKt$$ExternalSyntheticLambda0`.
package com.ramcosta.composedestinations

typealias `DestinationsNavHostKt$$ExternalSyntheticLambda0` = dev.melderix.rate.feature.quick.presentation.main.QuickItemKey
