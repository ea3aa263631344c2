package dev.melderix.rate.feature.search.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.melderix.rate.R

/** The search list's section headers. */
object ComposableSingletons {
    val frequentHeader: @Composable LazyItemScope.() -> Unit = { SearchHeader(R.string.search_frequent) }
    val allHeader: @Composable LazyItemScope.() -> Unit = { SearchHeader(R.string.search_all) }
}

@Composable
private fun SearchHeader(title: Int) {
    Text(stringResource(title), Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), style = MaterialTheme.typography.labelLarge)
}
