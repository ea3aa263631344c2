/*
 * Gives ScrollerRememberScrollerLambda the library members it names but cannot call directly:
 * value-class functions under their JVM names, internal accessors, and private fields and methods
 * of Compose, Activity, DataStore, kotlinx-serialization and reorderable classes. LibraryReflect
 * does every reflective lookup. Each extension either forwards to a visible member or reads,
 * writes or calls a hidden one by its exact name. Nothing is cached, and a renamed member fails
 * only at run time with a reflection exception. Packed Long values are turned into Offset,
 * IntOffset or TextRange and back at this boundary.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
// The library members that ScrollerRememberScrollerLambda calls by their JVM, private or protected
// names. Private state is reached by reflection on the real classes; internal API through
// -Xfriend-paths.
package sh.calvin.reorderable

import android.view.KeyEvent
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.ScatterSet
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerScrollPosition
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasurePassDelegate
import androidx.compose.ui.node.OwnerScope
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.descriptors.SerialDescriptor

/** Reflection on the real library classes, for members ScrollerRememberScrollerLambda names but cannot see. */
internal object LibraryReflect {
    /**
     * Walks from owner up the superclass chain and returns the first declared field with that
     * name. After the chain ends at null, it throws NoSuchFieldException. Example: a field
     * declared on a base class is found on the second pass.
     */
    fun field(obj: Any, name: String, owner: Class<*> = obj.javaClass): Any? {
        var c: Class<*>? = owner
        while (c != null) {
            try {
                return c.getDeclaredField(name).apply { isAccessible = true }.get(obj)
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        throw NoSuchFieldException(name)
    }

    /**
     * Unlike field, looks only on owner itself, never on its superclasses.
     */
    fun setField(obj: Any, owner: Class<*>, name: String, value: Any?) =
        owner.getDeclaredField(name).apply { isAccessible = true }.set(obj, value)

    /**
     * Matches by name and argument count only, and the first match in declaredMethods order wins.
     * No match throws NoSuchElementException. Pass a null target for static methods.
     */
    fun call(owner: Class<*>, name: String, target: Any?, vararg args: Any?): Any? =
        owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(target, *args)

    /**
     * Same rule for constructors: the first declared constructor with args.size parameters is
     * used.
     */
    fun new(className: String, vararg args: Any?): Any =
        Class.forName(className).declaredConstructors.first { it.parameterCount == args.size }
            .apply { isAccessible = true }.newInstance(*args)
}

/**
 * Searches from the receiver's runtime class upward.
 */
private fun Any.field(name: String) = LibraryReflect.field(this, name)

// case 1
fun <E> SendChannel<E>.trySend_JP2dKIU(element: E) = trySend(element)

// case 3: the pager's item provider
internal val PagerState.scrollPosition get() = LibraryReflect.field(this, "scrollPosition", PagerState::class.java) as PagerScrollPosition
/**
 * Returns the position's nearestRangeState unchanged.
 */
internal val PagerScrollPosition.zaa get() = nearestRangeState
/**
 * Builds a NearestRangeKeyIndexMap over the given range and content; callers see only the
 * key-index map type.
 */
internal fun StatusLine(nearestRange: IntRange, content: LazyLayoutIntervalContent<*>): LazyLayoutKeyIndexMap =
    NearestRangeKeyIndexMap(nearestRange, content)

// case 4
val Placeable.measuredSize get() = IntSize(measuredWidth, measuredHeight)

// cases 5, 9: value classes under their JVM names
fun TextRange.Companion.equals_impl0(a: TextRange, b: TextRange) = a == b
/**
 * Compares two IntSize values in their packed Long form.
 */
fun IntSize.Companion.equals_impl0(a: Long, b: Long) = a == b
/**
 * Unpacks the Offset from its Long and returns x.
 */
fun Offset.Companion.getX_impl(packed: Long) = Offset(packed).x
/**
 * Adds two IntOffsets given as packed Longs and returns the packed sum. Example: packed (1, 2)
 * plus packed (3, 4) gives packed (4, 6).
 */
fun IntOffset.Companion.plus_qkQi6aY(a: Long, b: Long) = (IntOffset(a) + IntOffset(b)).packedValue
/**
 * Packs start into the high 32 bits and end into the low 32. Masking end with 0xffffffff stops a
 * negative end from filling the high bits. Example: start 2 and end 5 pack to 0x0000000200000005.
 */
private val TextRange.packed get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
/**
 * With the packing above, and 0xffffffffL yields end.
 */
infix fun TextRange.and(mask: Long) = packed and mask
/**
 * With the packing above, shr 32 yields start.
 */
infix fun TextRange.shr(bits: Int) = packed shr bits

// case 6
@Suppress("UNCHECKED_CAST")
internal val TextLinkScope.annotators get() = field("annotators") as SnapshotStateList<Any?>

// case 7
fun ImeAction(action: ImeAction) = action

// case 8: the library's tap-to-focus request
fun FocusRequester.`focus$ui_release`() = requestFocus()

// case 9: the selection manager's drag position
internal fun TextFieldSelectionManager.getCurrentDragPosition__m7T9_E() = currentDragPosition
/**
 * Returns the MutableState behind the property itself, so writes through it change the manager's
 * state.
 */
internal val TextFieldSelectionManager.`draggingHandle$delegate` get() = field("draggingHandle\$delegate") as MutableState<*>
/**
 * Forwards to the manager's current value.
 */
internal fun TextFieldSelectionManager.`getValue$foundation_release`() = value
/**
 * Unpacks position into an Offset, translates it, and packs the result back into a Long.
 */
internal fun TextLayoutResultProxy.`translateDecorationToInnerCoordinates_MK_Hz9U$foundation_release`(position: Long) =
    translateDecorationToInnerCoordinates(Offset(position)).packedValue
/** The `when` on an exhausted enum. */
fun HttpException(): Throwable = NoWhenBranchMatchedException()

// case 11: SnackbarHost.kt's private FadeInFadeOutState
val Any.current get() = LibraryReflect.call(javaClass, "getCurrent", this)
/**
 * Like current above, these call a zero-argument getter found on the receiver's runtime class, so
 * any receiver with such a method works. A receiver without one throws NoSuchElementException.
 */
val Any.items get() = LibraryReflect.call(javaClass, "getItems", this) as MutableList<*>
val Any.scope get() = LibraryReflect.call(javaClass, "getScope", this) as androidx.compose.runtime.RecomposeScope?

// case 12
@Suppress("UNCHECKED_CAST")
val ScatterSet<*>.elements get() = LibraryReflect.field(this, "elements", ScatterSet::class.java) as Array<Any>
/**
 * Both fields are looked up on ScatterSet itself, so a receiver that is a subclass still works.
 */
val ScatterSet<*>.metadata get() = LibraryReflect.field(this, "metadata", ScatterSet::class.java) as LongArray

// case 13
@Suppress("UNCHECKED_CAST")
val CacheDrawModifierNode.block get() = LibraryReflect.call(javaClass, "getBlock", this) as (CacheDrawScope) -> Any?

// case 14
internal fun FocusTargetNode.`fetchFocusProperties$ui_release`(): FocusProperties = fetchFocusProperties()

// case 15
fun SemanticsModifierNode.applySemantics(configuration: SemanticsConfiguration) = with(this) { configuration.applySemantics() }

// case 16: the measure pass's outer placement
private val measurePass = MeasurePassDelegate::class.java
/**
 * These four read MeasurePassDelegate's private fields again on every access; the position comes
 * back packed.
 */
@Suppress("UNCHECKED_CAST")
internal val MeasurePassDelegate.placeOuterCoordinatorLayerBlock
    get() = LibraryReflect.field(this, "placeOuterCoordinatorLayerBlock", measurePass) as (GraphicsLayerScope.() -> Unit)?
internal val MeasurePassDelegate.placeOuterCoordinatorLayer
    get() = LibraryReflect.field(this, "placeOuterCoordinatorLayer", measurePass) as GraphicsLayer?
internal val MeasurePassDelegate.placeOuterCoordinatorPosition
    get() = LibraryReflect.field(this, "placeOuterCoordinatorPosition", measurePass) as Long
/**
 * A null field value here throws NullPointerException on unboxing.
 */
internal val MeasurePassDelegate.placeOuterCoordinatorZIndex
    get() = LibraryReflect.field(this, "placeOuterCoordinatorZIndex", measurePass) as Float
/**
 * Calls the static accessor with a null target, passing the scope and placeable as its arguments.
 */
fun Placeable.PlacementScope.`_access$handleMotionFrameOfReferencePlacement`(placeable: Placeable) {
    LibraryReflect.call(Placeable.PlacementScope::class.java, "access\$handleMotionFrameOfReferencePlacement", null, this, placeable)
}
/**
 * The offset is returned in packed Long form.
 */
val Placeable.apparentToRealOffset get() = LibraryReflect.call(Placeable::class.java, "access\$getApparentToRealOffset-nOcc-ac", null, this) as Long
/**
 * Resolved by exact parameter types, because the GraphicsLayer and layer-block variants share name
 * and parameter count, and LibraryReflect.call would take whichever it found first.
 */
private fun Placeable.placeAt(position: Long, zIndex: Float, layer: Any?, layerType: Class<*>) {
    Placeable::class.java.getDeclaredMethod("access\$placeAt-f8xVGno", Placeable::class.java, Long::class.java, Float::class.java, layerType)
        .invoke(null, this, position, zIndex, layer)
}
/**
 * Selects the variant that takes a GraphicsLayer.
 */
fun Placeable.placeAt_f8xVGno(position: Long, zIndex: Float, layer: GraphicsLayer) =
    placeAt(position, zIndex, layer, GraphicsLayer::class.java)
/**
 * Selects the variant that takes a layer block; a null block is passed through as is.
 */
fun Placeable.placeAt_f8xVGno_2(position: Long, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) =
    placeAt(position, zIndex, layerBlock, Function1::class.java)

// case 17
internal val OwnerScope.result get() = LibraryReflect.call(javaClass, "getResult", this) as MeasureResult

// case 18: the view's super.dispatchKeyEvent accessor
internal fun AndroidComposeView.Companion.`access$dispatchKeyEvent$s408734394`(view: AndroidComposeView, event: KeyEvent) =
    LibraryReflect.call(AndroidComposeView::class.java, "access\$dispatchKeyEvent\$s408734394", null, view, event) as Boolean

// case 19: the accessibility delegate's scroll bookkeeping
private val a11y = AndroidComposeViewAccessibilityDelegateCompat::class.java
/**
 * Calls the delegate's private id mapping with a semantics node id.
 */
internal fun AndroidComposeViewAccessibilityDelegateCompat.semanticsNodeIdToAccessibilityVirtualNodeId(id: Int) =
    LibraryReflect.call(a11y, "semanticsNodeIdToAccessibilityVirtualNodeId", this, id) as Int
/**
 * Each of these reads the delegate's private field on every access.
 */
@Suppress("UNCHECKED_CAST")
internal val AndroidComposeViewAccessibilityDelegateCompat.currentSemanticsNodes
    get() = LibraryReflect.field(this, "currentSemanticsNodes", a11y) as IntObjectMap<SemanticsNodeWithAdjustedBounds>
internal val AndroidComposeViewAccessibilityDelegateCompat.focusedVirtualViewId get() = LibraryReflect.field(this, "focusedVirtualViewId", a11y) as Int
internal val AndroidComposeViewAccessibilityDelegateCompat.currentlyFocusedANI
    get() = LibraryReflect.field(this, "currentlyFocusedANI", a11y) as AccessibilityNodeInfoCompat?
internal fun AndroidComposeViewAccessibilityDelegateCompat.boundsInScreen(node: SemanticsNodeWithAdjustedBounds) =
    LibraryReflect.call(a11y, "boundsInScreen", this, node) as android.graphics.Rect
/**
 * The map returned is the delegate's own object, so changes to it change the delegate's pending
 * scroll events.
 */
@Suppress("UNCHECKED_CAST")
internal val AndroidComposeViewAccessibilityDelegateCompat.pendingHorizontalScrollEvents
    get() = LibraryReflect.field(this, "pendingHorizontalScrollEvents", a11y) as MutableIntObjectMap<ScrollAxisRange>
@Suppress("UNCHECKED_CAST")
internal val AndroidComposeViewAccessibilityDelegateCompat.pendingVerticalScrollEvents
    get() = LibraryReflect.field(this, "pendingVerticalScrollEvents", a11y) as MutableIntObjectMap<ScrollAxisRange>
/**
 * The call is made only for its effect, so nothing is returned.
 */
internal fun AndroidComposeViewAccessibilityDelegateCompat.notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode: LayoutNode) {
    LibraryReflect.call(a11y, "notifySubtreeAccessibilityStateChangedIfNeeded", this, layoutNode)
}
/**
 * Forwards to unwrap(), which gives the platform AccessibilityNodeInfo.
 */
val AccessibilityNodeInfoCompat.mInfo get() = unwrap()

// case 20
internal val PreferenceDataStoreSingletonDelegate.name get() = field("name") as String

// case 23: ActivityResultRegistry.register's launcher
internal val ManagedActivityResultLauncher<*, *>.launcher get() = field("launcher") as ActivityResultLauncherHolder<*>
/**
 * These read fields by their exact names, searching from the launcher's runtime class upward.
 */
val ActivityResultLauncher<*>.`this$0` get() = field("this\$0") as ActivityResultRegistry
val ActivityResultLauncher<*>.`$key` get() = field("\$key") as String
@Suppress("UNCHECKED_CAST")
val ActivityResultLauncher<*>.`$contract` get() = field("\$contract") as ActivityResultContract<Any?, Any?>
/**
 * Both return the registry's own collections, so changes to them act on the registry.
 */
@Suppress("UNCHECKED_CAST")
val ActivityResultRegistry.keyToRc get() = LibraryReflect.field(this, "keyToRc", ActivityResultRegistry::class.java) as MutableMap<String, Int>
@Suppress("UNCHECKED_CAST")
val ActivityResultRegistry.launchedKeys get() = LibraryReflect.field(this, "launchedKeys", ActivityResultRegistry::class.java) as MutableList<String>
/**
 * Passes null options to the four-argument onLaunch.
 */
fun ActivityResultRegistry.onLaunch(requestCode: Int, contract: ActivityResultContract<Any?, Any?>, input: Any?) =
    onLaunch(requestCode, contract, input, null)

// case 25: the plugin-generated descriptor's element tables
private val pluginDescriptor = Class.forName("kotlinx.serialization.internal.PluginGeneratedSerialDescriptor")
/**
 * Getter and setter both go through pluginDescriptor, so the receiver must be an instance of that
 * class or a subclass, or Field.get throws IllegalArgumentException.
 */
var SerialDescriptor.added
    get() = LibraryReflect.field(this, "added", pluginDescriptor) as Int
    set(value) = LibraryReflect.setField(this, pluginDescriptor, "added", value)
@Suppress("UNCHECKED_CAST")
val SerialDescriptor.names get() = LibraryReflect.field(this, "names", pluginDescriptor) as Array<String>
val SerialDescriptor.elementsOptionality get() = LibraryReflect.field(this, "elementsOptionality", pluginDescriptor) as BooleanArray
@Suppress("UNCHECKED_CAST")
val SerialDescriptor.propertiesAnnotations
    get() = LibraryReflect.field(this, "propertiesAnnotations", pluginDescriptor) as Array<MutableList<Annotation>?>
/**
 * The setter replaces the whole name-to-index map in one write.
 */
@Suppress("UNCHECKED_CAST")
var SerialDescriptor.indices
    get() = LibraryReflect.field(this, "indices", pluginDescriptor) as Map<String, Int>
    set(value) = LibraryReflect.setField(this, pluginDescriptor, "indices", value)

// cases 26 and 27: the reorderable state's drag bookkeeping
private val reorderState = ReorderableLazyCollectionState::class.java
/**
 * Builds the field name by appending $delegate. Example: delegate("draggingItemKey") reads the
 * field draggingItemKey$delegate. The value is cast to MutableState<Any?>, so writes through it
 * are unchecked.
 */
@Suppress("UNCHECKED_CAST")
private fun ReorderableLazyCollectionState<*>.delegate(name: String) =
    LibraryReflect.field(this, "$name\$delegate", reorderState) as MutableState<Any?>
/**
 * Reads the state held by the item scope, declared on ReorderableCollectionItemScopeImpl.
 */
internal val ReorderableCollectionItemScopeImpl.reorderableLazyCollectionState
    get() = LibraryReflect.field(this, "reorderableLazyCollectionState", ReorderableCollectionItemScopeImpl::class.java) as ReorderableLazyCollectionState<*>
/**
 * Calls the private getter on each access; a null result is passed through.
 */
internal val ReorderableLazyCollectionState<*>.draggingItemLayoutInfo
    get() = LibraryReflect.call(reorderState, "getDraggingItemLayoutInfo", this) as LazyCollectionItemInfo<*>?
internal fun LazyCollectionItemInfo<*>.getOffset_nOcc_ac() = offset.packedValue
/**
 * Each of these returns the state's own MutableState for that property, so a write changes the
 * drag bookkeeping directly.
 */
internal val ReorderableLazyCollectionState<*>.`draggingItemKey$delegate` get() = delegate("draggingItemKey")
internal val ReorderableLazyCollectionState<*>.`previousDraggingItemKey$delegate` get() = delegate("previousDraggingItemKey")
internal val ReorderableLazyCollectionState<*>.`draggingItemDraggedDelta$delegate` get() = delegate("draggingItemDraggedDelta")
internal val ReorderableLazyCollectionState<*>.`draggingItemInitialOffset$delegate` get() = delegate("draggingItemInitialOffset")
internal val ReorderableLazyCollectionState<*>.`oldDraggingItemIndex$delegate` get() = delegate("oldDraggingItemIndex")
internal val ReorderableLazyCollectionState<*>.`predictedDraggingItemOffset$delegate` get() = delegate("predictedDraggingItemOffset")
/**
 * Forwards to the state's draggingItemOffset.
 */
internal fun ReorderableLazyCollectionState<*>.`getDraggingItemOffset_F1C5BW0$reorderable_release`() = draggingItemOffset
/**
 * scope and scroller are read from ReorderableLazyCollectionState, and Scroller's scope from
 * Scroller, on every access.
 */
internal val ReorderableLazyCollectionState<*>.scope get() = LibraryReflect.field(this, "scope", reorderState) as CoroutineScope
internal val ReorderableLazyCollectionState<*>.scroller get() = LibraryReflect.field(this, "scroller", reorderState) as Scroller
internal val Scroller.scope get() = LibraryReflect.field(this, "scope", Scroller::class.java) as CoroutineScope
/**
 * Instantiates the library's onDragStop lambda class with the state, the start offset packed to a
 * Long, and the completion. The result is cast to a suspend lambda so it can be passed to launch.
 */
@Suppress("UNCHECKED_CAST")
internal fun `ReorderableLazyCollectionState$onDragStop$1`(state: ReorderableLazyCollectionState<*>, startOffset: Offset, completion: Continuation<*>?) =
    LibraryReflect.new("sh.calvin.reorderable.ReorderableLazyCollectionState\$onDragStop\$1", state, startOffset.packedValue, completion)
        as suspend CoroutineScope.() -> Unit
/**
 * Same pattern for Scroller's tryStop lambda class, built with the scroller and the completion.
 */
@Suppress("UNCHECKED_CAST")
internal fun `Scroller$tryStop$1`(scroller: Scroller, completion: Continuation<*>?) =
    LibraryReflect.new("sh.calvin.reorderable.Scroller\$tryStop\$1", scroller, completion) as suspend CoroutineScope.() -> Unit
