// Bridge: QuickScreenLambda5 names the quick page's pinned-pair row `NavHostKt$NavHost$32`.
package androidx.navigation.compose

typealias `NavHostKt$NavHost$32` = dev.melderix.rate.feature.quick.presentation.main.GroupPageItemsAdapter8
