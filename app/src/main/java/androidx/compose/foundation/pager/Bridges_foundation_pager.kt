// The pager's internal DefaultPagerState, as the PagerState that rememberPagerState gives.
package androidx.compose.foundation.pager

/**
 * Code typed with the internal name accepts any PagerState.
 */
typealias DefaultPagerState = PagerState
