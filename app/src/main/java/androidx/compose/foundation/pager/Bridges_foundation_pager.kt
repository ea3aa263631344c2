// Bridge: first-commit lines name the pager's private DefaultPagerState; rememberPagerState gives it as PagerState.
package androidx.compose.foundation.pager

typealias DefaultPagerState = PagerState
