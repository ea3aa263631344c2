/*
 * Maps material3-internal names that the scroller lambda uses onto public types, or onto lambdas
 * built here, under a file-wide opt-in for experimental material3 API. When run, the sheet block
 * only calls partialExpand. The snackbar filter reads each item's private key field by reflection
 * and rejects null items.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
// Bridges: ScrollerRememberScrollerLambda names material3's private snackbar state and two of its
// lambdas (this version has none by those names; their bodies are the library's).
package androidx.compose.material3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SnackbarHost.kt's private FadeInFadeOutState (current, items, scope). */
typealias FadeInFadeOutState<T> = Any
/**
 * Any SnackbarData fits where the private data class is named.
 */
typealias `SnackbarHostState$SnackbarDataImpl` = SnackbarData

/** The modal sheet's collapse action. */
fun `ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$1$1$3$1`(
    state: SheetState,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { state.partialExpand() }

/** FadeInFadeOutWithScale's filter: the animation items keyed by the given snackbar. */
fun `SnackbarHostKt$FadeInFadeOutWithScale$1$1$1$1`(key: Any?, kind: Int): (Any?) -> Boolean =
    { item -> item != null && item.javaClass.getDeclaredField("key").apply { isAccessible = true }.get(item) == key }
