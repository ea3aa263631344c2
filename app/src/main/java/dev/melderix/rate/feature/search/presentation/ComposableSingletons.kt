/*
 * Holds the two search-list section headers as shared lambda values, so every composition reuses
 * the same instances. Each one draws a SectionHeader with its own string resource.
 */
package dev.melderix.rate.feature.search.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dev.melderix.rate.R
import dev.melderix.rate.feature.quick.presentation.main.SectionHeader

/** The search list's section headers. */
object ComposableSingletons {
    val frequentHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(R.string.search_frequent) }
    val allHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(R.string.search_all) }
}
