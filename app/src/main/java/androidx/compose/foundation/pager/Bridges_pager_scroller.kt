// Bridge: ScrollerRememberScrollerLambda names the pager's private PagerLayoutIntervalContent by
// its public supertype.
package androidx.compose.foundation.pager

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/**
 * Internal, so only this module sees the name; it stands for the lazy-layout content over pager
 * intervals.
 */
internal typealias PagerLayoutIntervalContent = LazyLayoutIntervalContent<PagerIntervalContent>
