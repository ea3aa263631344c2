/*
 * Runs one of many small, unrelated zero-argument bodies, chosen by classId. The bodies include
 * reading a rate from state, sending to a channel, building pager item providers, syncing text
 * field values, placing layout nodes, collecting semantics, reporting accessibility scroll events,
 * launching activity results, building enum descriptors and ending a reorderable drag. Each
 * instance holds two untyped slots, first and second, and each branch casts them to the types it
 * needs. The classId given at construction must therefore match what was stored in the slots.
 * Callers decide when invoke runs, and a mismatch shows up only then, as a ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package sh.calvin.reorderable

import android.content.Context
import android.view.KeyEvent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.FocusablePinnableContainerNode
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.`TextFieldSelectionManagerKt$WhenMappings`
import androidx.compose.material3.FadeInFadeOutState
import androidx.compose.material3.`ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$1$1$3$1`
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.`SnackbarHostKt$FadeInFadeOutWithScale$1$1$1$1`
import androidx.compose.material3.`SnackbarHostState$SnackbarDataImpl`
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.PinnableContainerKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.LayoutNodeKt
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.MeasurePassDelegate
import androidx.compose.ui.node.`LookaheadCapablePlaceable$rulerScope$1`
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.PlaceableResult
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.glance.session.`IdleEventBroadcastReceiverKt$observeIdleEvents$2$idleReceiver$1$1`
import androidx.glance.session.`SessionWorker$doWork$2$1`
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.internal.ContextScope
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import okhttp3.internal.http.StatusLine
import retrofit2.HttpException

/**
 * Several small lambda bodies sharing one class; [classId] selects which body [invoke] runs.
 */
class ScrollerRememberScrollerLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Picks the branch of invoke. Any id outside 0 to 26 falls to the final branch, which compares
     * first with the dragging key of a ReorderableLazyListState held in second.
     */
    val classId: Int

    /**
     * Stores the operands exactly as given. Which types they must be depends on classId and is
     * checked only when invoke casts them.
     */
    constructor(classId: Int, first: Any?, second: Any?) : super(0) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    /**
     * The argument order is swapped compared with the other constructor: duration goes into second
     * and the state into first, which is the layout branch 0 expects.
     */
    constructor(duration: Any?, pixelAmountProvider: MutableState<*>, classId: Int) : super(0) {
        this.classId = classId
        this.second = duration
        this.first = pixelAmountProvider
    }

    /**
     * Fixed at construction and never reassigned. Every branch reads them through casts, so one
     * instance always runs the same body on the same objects.
     */
    val first: Any?
    val second: Any?

    override fun invoke(): Any? {
        when (this.classId) {
            // Divides the number produced by the function held in first's state by second's value
            // in thousandths. For example, a provider giving 50 and a duration of 500 give 50 /
            // 0.5 = 100. A duration of 0 gives Infinity or NaN, not an exception, because the
            // arithmetic is in Float.
            0 -> return ((((this.first as MutableState<*>).value as Function0<*>).invoke() as Number).toFloat()
                    / (((this.second as MutableState<*>).value as Number).toFloat() / 1000f))
            // trySend does not suspend. If the channel cannot take the element, the returned
            // result is ignored and the element is not delivered.
            1 -> {
                (this.first as Channel<Any?>).trySend_JP2dKIU(this.second)
                return Unit
            }
            2 -> {
                // The composition local is resolved from the node's place in the tree. The result
                // goes back to the caller through the ObjectRef in first, because this branch
                // returns Unit.
                val local = PinnableContainerKt.LocalPinnableContainer
                val container = (this.second as FocusablePinnableContainerNode).currentValueOf(local)
                (this.first as Ref.ObjectRef<Any?>).element = container
                return Unit
            }
            3 -> {
                val intervalContent = (this.first as DerivedSnapshotState<*>).value as PagerLayoutIntervalContent
                val state = this.second as DefaultPagerState
                // Reads the current nearest range of indices from the pager's scroll position.
                // That range and the interval content are combined and passed to the new item
                // provider together with the pager state.
                val nearestRange = (state.scrollPosition.zaa as LazyLayoutNearestRangeState).value as IntRange
                val statusLine = StatusLine(nearestRange, intervalContent)
                return PagerLazyLayoutItemProvider(state, intervalContent, statusLine)
            }
            4 -> {
                // A non-null rect in first is returned as is. Otherwise the bounds start at the
                // origin and take the coordinator's measured size, so a 120x40 measurement gives
                // Rect(0, 0, 120, 40).
                val rect = this.first as Rect?
                if (rect != null) {
                    return rect
                }
                val coordinator = this.second as NodeCoordinator
                // A coordinator whose tail node is not attached yields null instead of a
                // size-based rect.
                if (!coordinator.tail.isAttached) {
                    return null
                }
                return Rect(Offset.Zero, coordinator.measuredSize.toSize())
            }
            5 -> {
                // second is the incoming value and first is the state it is synced into.
                val value = this.second as TextFieldValue
                val state = this.first as MutableState<TextFieldValue>
                val selection = state.value.selection
                // The state is written only when the selection or the composition differs. An
                // incoming value that matches in both leaves the state untouched, so no snapshot
                // write happens.
                if (TextRange.equals_impl0(value.selection, selection)) {
                    val composition = state.value.composition
                    if (value.composition == composition) {
                        return Unit
                    }
                }
                state.value = value
                return Unit
            }
            6 -> {
                val scope = this.first as TextLinkScope?
                if (scope != null) {
                    // With no annotators the scope's existing text is reused. Otherwise the
                    // initial text is rebuilt on one builder, with each annotator run in list
                    // order, so later annotators see what earlier ones added.
                    val annotators = scope.annotators
                    val text: AnnotatedString?
                    if (annotators.isEmpty()) {
                        text = scope.text
                    } else {
                        val builder = AnnotatedString.Builder()
                        builder.append(scope.initialText)
                        val annotatorScope = TextAnnotatorScope(builder)
                        val size = annotators.size
                        for (i in 0 until size) {
                            (annotators[i] as Function1<TextAnnotatorScope, Any?>).invoke(annotatorScope)
                        }
                        text = builder.toAnnotatedString()
                    }
                    // The computed text is stored back into the scope. If the scope is null, or
                    // the text ends up null, the AnnotatedString in second is returned instead.
                    scope.text = text
                    if (text != null) {
                        return text
                    }
                }
                return this.second as AnnotatedString
            }
            7 -> {
                val state = this.first as LegacyTextFieldState
                // Passes the configured IME action to the state's callback and returns true to
                // report the event as handled.
                val imeAction = (this.second as ImeOptions).imeAction
                val action = ImeAction(imeAction)
                state.onImeActionPerformed.invoke(action)
                return true
            }
            8 -> {
                val state = this.first as LegacyTextFieldState
                // A field without focus only requests focus. A field that already has focus asks
                // its keyboard controller, if one is set, to show the keyboard. Both paths return
                // true.
                if (!state.hasFocus) {
                    (this.second as FocusRequester).`focus$ui_release`()
                } else {
                    val keyboardController = state.keyboardController
                    if (keyboardController != null) {
                        (keyboardController as DelegatingSoftwareKeyboardController).show()
                    }
                }
                return true
            }
            9 -> {
                // The packed IntSize from first, with width in the upper 32 bits. Half of that
                // width is the tolerance used further down.
                val packedSize = ((this.first as MutableState<*>).value as IntSize).packedValue
                val manager = this.second as TextFieldSelectionManager
                val currentDragPosition = manager.getCurrentDragPosition__m7T9_E()
                // Yields a packed Offset: the drag x clamped to the handle's line, placed at that
                // line's vertical middle. Any missing piece along the way (no drag position, empty
                // text, no handle, no layout) falls through to the value at the end of the block.
                val position: Long = run position@{
                    if (currentDragPosition != null) {
                        val state = manager.state
                        val text = if (state != null) state.textDelegate.text else null
                        if (text != null && text.text.length != 0) {
                            val handle = manager.`draggingHandle$delegate`.value as Handle?
                            val handleCase = if (handle == null) -1 else `TextFieldSelectionManagerKt$WhenMappings`.`$EnumSwitchMapping$0`[handle.ordinal]
                            if (handleCase != -1) {
                                val packedOffset: Long
                                // A TextRange packs its start in the upper 32 bits and its end in
                                // the lower 32 bits. Cases 1 and 2 take the shift, and case 3
                                // takes the mask.
                                if (handleCase != 1 && handleCase != 2) {
                                    if (handleCase != 3) {
                                        throw HttpException()
                                    }
                                    // end of the selection
                                    packedOffset = manager.`getValue$foundation_release`().selection and 0xffffffffL
                                } else {
                                    // start of the selection
                                    packedOffset = manager.`getValue$foundation_release`().selection shr 32
                                }
                                val rawOffset = packedOffset.toInt()
                                val layoutResult = manager.state?.layoutResult
                                if (layoutResult != null) {
                                    val transformedText = manager.state?.textDelegate?.text
                                    if (transformedText != null) {
                                        // Converts the raw offset into transformed-text space,
                                        // then clamps it to 0..length, so the line lookup below
                                        // stays inside the laid-out text.
                                        val offset = manager.offsetMapping.originalToTransformed(rawOffset).coerceIn(
                                                0, transformedText.text.length)
                                        // The drag position is moved from decoration-box
                                        // coordinates into inner text coordinates before its x is
                                        // used.
                                        val x = Offset.getX_impl(layoutResult.`translateDecorationToInnerCoordinates_MK_Hz9U$foundation_release`(currentDragPosition.packedValue))
                                        val textLayoutResult = layoutResult.value
                                        val line = textLayoutResult.getLineForOffset(offset)
                                        val lineLeft = textLayoutResult.getLineLeft(line)
                                        val lineRight = textLayoutResult.getLineRight(line)
                                        // lineLeft can be greater than lineRight, so min and max
                                        // put the bounds in order before clamping.
                                        val coercedX = x.coerceIn(
                                                Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight))
                                        // The point is used when the size is zero, or when the
                                        // drag lies within half the width of the clamped x. For
                                        // example, a width of 100 allows the drag to be up to 50
                                        // px past the line edge. Farther away, the fallback is
                                        // returned.
                                        if (IntSize.equals_impl0(packedSize, 0L) || !(Math.abs(x - coercedX) > (packedSize shr 32).toInt() / 2)) {
                                            val multiParagraph = textLayoutResult.multiParagraph
                                            val lineTop = multiParagraph.getLineTop(line)
                                            // y is the middle of the line: the top plus half the
                                            // line height. A top of 20 and a bottom of 60 give 40.
                                            return@position Offset(coercedX,
                                                    (multiParagraph.getLineBottom(line) - lineTop) / 2 + lineTop).packedValue
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // packed (NaN, NaN): an unspecified offset
                    9205357640488583168L
                }
                return Offset(position)
            }
            10 -> {
                val state = this.first as SheetState
                // The sheet's confirmValueChange callback can refuse PartiallyExpanded. Only if it
                // accepts is the coroutine launched on the scope in second, and true is returned
                // either way.
                if (state.anchoredDraggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    val block = `ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$1$1$3$1`(state, null)
                    JobKt.`launch$default`(this.second as ContextScope, null, block, 3)
                }
                return true
            }
            11 -> {
                val state = this.second as FadeInFadeOutState<*>
                val current = state.current
                val snackbarData = this.first as `SnackbarHostState$SnackbarDataImpl`
                // When the data in first is the one currently shown, nothing is removed and the
                // scope is not invalidated.
                if (snackbarData != current) {
                    val items = state.items as ArrayList<Any?>
                    val predicate = `SnackbarHostKt$FadeInFadeOutWithScale$1$1$1$1`(snackbarData, 1)
                    // drop matching items in place, keeping the order of the others
                    val lastIndex = items.lastIndex
                    // Compacts the list in place. Items that fail the predicate are copied down to
                    // writeIndex, keeping their order. For example, [a, x, b] where only x matches
                    // becomes [a, b, b] with writeIndex 2.
                    var writeIndex = 0
                    if (lastIndex >= 0) {
                        var readIndex = 0
                        while (true) {
                            val item = items[readIndex]
                            if (!(predicate.invoke(item) as Boolean)) {
                                if (writeIndex != readIndex) {
                                    items[writeIndex] = item
                                }
                                writeIndex++
                            }
                            if (readIndex == lastIndex) {
                                break
                            }
                            readIndex++
                        }
                    }
                    // Removes the leftover tail from the last index down to writeIndex, so each
                    // removeAt takes the end element. In the example, one element is removed,
                    // leaving [a, b].
                    if (writeIndex < items.size) {
                        var removeIndex = items.lastIndex
                        if (writeIndex <= removeIndex) {
                            while (true) {
                                items.removeAt(removeIndex)
                                if (removeIndex == writeIndex) {
                                    break
                                }
                                removeIndex--
                            }
                        }
                    }
                    // Invalidates the recompose scope so the shortened list is picked up. A null
                    // scope skips this step.
                    val scope = state.scope
                    if (scope != null) {
                        scope.invalidate()
                    }
                }
                return Unit
            }
            12 -> {
                // Records every element of the scatter set in first as written, in the composition
                // held in second.
                val set = this.first as MutableScatterSet<Any?>
                val elements = set.elements
                val metadata = set.metadata
                // Scans the metadata words from 0 to metadata.size - 2. Each word covers eight
                // slots, one byte each, and the element index is group * 8 + slot, so group 2,
                // slot 3 is element 19.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // skip groups in which no slot is occupied
                        if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                            // Before lastGroup the shift expression is 0, giving 8 slots. On
                            // lastGroup it is 1, giving 7 slots, and the loop returns right after
                            // that group.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot byte below 128 has its top bit clear. Only those slots
                                // are read as elements; the byte is then shifted out for the next
                                // slot.
                                if ((slots and 0xffL) < 128L) {
                                    val element = elements[(group shl 3) + slot]
                                    (this.second as CompositionImpl).recordWriteOf(element)
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                return Unit
                            }
                        }
                        if (group == lastGroup) {
                            return Unit
                        }
                        group++
                    }
                }
                return Unit
            }
            // Runs the node's stored block against the CacheDrawScope in second. The block's
            // return value is dropped and Unit is returned.
            13 -> {
                (this.first as CacheDrawModifierNodeImpl).block.invoke(this.second as CacheDrawScope)
                return Unit
            }
            14 -> {
                // Fetches the focus properties and hands them back through the ObjectRef in first,
                // because this branch returns Unit.
                val properties = (this.second as FocusTargetNode).`fetchFocusProperties$ui_release`()
                (this.first as Ref.ObjectRef<Any?>).element = properties
                return Unit
            }
            15 -> {
                val nodes = (this.first as LayoutNode).nodes
                // The head's aggregate child kind set is tested first. A chain with no node of
                // kind 8 is skipped without walking any node.
                if ((nodes.head as Modifier.Node).aggregateChildKindSet and 8 != 0) {
                    // Walks from the tail towards the head through parent links. Each node of kind
                    // 8 is expanded, together with its matching delegates, before moving to the
                    // parent.
                    var tail: Modifier.Node? = nodes.tail as TailModifierNode
                    while (tail != null) {
                        if (tail.kindSet and 8 != 0) {
                            var node: Modifier.Node? = tail
                            // The stack is created only when a delegating node has more than one
                            // delegate of kind 8.
                            var vector: MutableVector<Modifier.Node>? = null
                            while (node != null) {
                                if (node is SemanticsModifierNode) {
                                    val ref = this.second as Ref.ObjectRef<SemanticsConfiguration>
                                    // A clearing node replaces the accumulated configuration in
                                    // second with a fresh one marked as clearing. Properties
                                    // applied earlier in the walk are then no longer in ref.
                                    if (node.shouldClearDescendantSemantics) {
                                        val configuration = SemanticsConfiguration()
                                        ref.element = configuration
                                        configuration.isClearingSemantics = true
                                    }
                                    // Merging is flagged on whichever configuration ref holds at
                                    // this point, and then the node applies its own properties to
                                    // that same configuration.
                                    if (node.shouldMergeDescendantSemantics) {
                                        ref.element.isMergingSemanticsOfDescendants = true
                                    }
                                    node.applySemantics(ref.element)
                                } else if (node.kindSet and 8 != 0 && node is DelegatingNode) {
                                    var delegate = node.delegate
                                    // count tracks matching delegates. The first becomes the next
                                    // node directly. From the second one on, the pending node and
                                    // each further delegate are pushed onto the stack.
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 8 != 0) {
                                            count++
                                            if (count == 1) {
                                                node = delegate
                                            } else {
                                                if (vector == null) {
                                                    vector = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                // Before the second delegate is pushed, the first
                                                // one is moved onto the stack so it is not lost.
                                                if (node != null) {
                                                    vector.add(node)
                                                    node = null
                                                }
                                                vector.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // a single matching delegate is visited next without using the stack
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack. The inner loop ends
                                // once this yields null.
                                node = DelegatableNodeKt.`_access$pop`(vector)
                            }
                        }
                        tail = tail.parent
                    }
                }
                return Unit
            }
            16 -> {
                val layoutDelegate = this.first as LayoutNodeLayoutDelegate
                // Uses the placement scope of the wrapping coordinator. If the outer coordinator
                // has no wrapper, it uses the scope of the owner view, which requireOwner insists
                // is present.
                val wrappedBy = layoutDelegate.outerCoordinator.wrappedBy
                val placementScope = wrappedBy?.placementScope
                        ?: (LayoutNodeKt.requireOwner(layoutDelegate.layoutNode) as AndroidComposeView).placementScope
                val measurePassDelegate = this.second as MeasurePassDelegate
                val layerBlock = measurePassDelegate.placeOuterCoordinatorLayerBlock
                val layer = measurePassDelegate.placeOuterCoordinatorLayer
                // Chooses one of three placement forms based on what the measure pass stored: an
                // explicit layer, no layer, or a layer block. Each form adds apparentToRealOffset
                // to the stored position, so position (10, 20) with offset (0, -5) is placed at
                // (10, 15).
                if (layer != null) {
                    val outerCoordinator = layoutDelegate.outerCoordinator
                    val position = measurePassDelegate.placeOuterCoordinatorPosition
                    val zIndex = measurePassDelegate.placeOuterCoordinatorZIndex
                    // In each of the three branches, motion-frame-of-reference handling for the
                    // outer coordinator runs before placeAt.
                    placementScope.`_access$handleMotionFrameOfReferencePlacement`(
                            outerCoordinator)
                    outerCoordinator.placeAt_f8xVGno(IntOffset.plus_qkQi6aY(position,
                            outerCoordinator.apparentToRealOffset), zIndex, layer)
                } else if (layerBlock == null) {
                    val outerCoordinator: Placeable = layoutDelegate.outerCoordinator
                    val position = measurePassDelegate.placeOuterCoordinatorPosition
                    val zIndex = measurePassDelegate.placeOuterCoordinatorZIndex
                    placementScope.`_access$handleMotionFrameOfReferencePlacement`(
                            outerCoordinator)
                    outerCoordinator.placeAt_f8xVGno_2(IntOffset.plus_qkQi6aY(position,
                            outerCoordinator.apparentToRealOffset), zIndex, null)
                } else {
                    val outerCoordinator: Placeable = layoutDelegate.outerCoordinator
                    val position = measurePassDelegate.placeOuterCoordinatorPosition
                    val zIndex = measurePassDelegate.placeOuterCoordinatorZIndex
                    placementScope.`_access$handleMotionFrameOfReferencePlacement`(
                            outerCoordinator)
                    outerCoordinator.placeAt_f8xVGno_2(IntOffset.plus_qkQi6aY(position,
                            outerCoordinator.apparentToRealOffset), zIndex, layerBlock)
                }
                return Unit
            }
            17 -> {
                // Rulers are optional on the measure result. When present, they are run with a
                // ruler scope bound to the placeable in second.
                val rulers = (this.first as PlaceableResult).result.rulers
                if (rulers != null) {
                    val placeable = this.second as LookaheadCapablePlaceable
                    rulers.invoke(`LookaheadCapablePlaceable$rulerScope$1`(placeable))
                }
                return Unit
            }
            // Passes the KeyEvent in second to the view in first through an accessor and returns
            // its Boolean result.
            18 -> return AndroidComposeView.`access$dispatchKeyEvent$s408734394`(this.first as AndroidComposeView, this.second as KeyEvent)
            19 -> {
                val scope = this.first as ScrollObservationScope
                val horizontalScrollAxisRange = scope.horizontalScrollAxisRange
                val verticalScrollAxisRange = scope.verticalScrollAxisRange
                val oldXValue = scope.oldXValue
                val oldYValue = scope.oldYValue
                // Each delta is the current value minus the value stored in the scope at the last
                // call. An axis without a range or a stored value counts as 0. For example, a
                // current vertical value of 300 with oldYValue 250 gives deltaY 50.
                val deltaX = if (horizontalScrollAxisRange != null && oldXValue != null)
                    ((horizontalScrollAxisRange.value as Function0<*>).invoke() as Number).toFloat() - oldXValue.toFloat() else 0f
                val deltaY = if (verticalScrollAxisRange != null && oldYValue != null)
                    ((verticalScrollAxisRange.value as Function0<*>).invoke() as Number).toFloat() - oldYValue.toFloat() else 0f
                // Bounds updates and scroll events happen only when something moved. The stored
                // values below are refreshed on every call.
                if (deltaX != 0f || deltaY != 0f) {
                    val semanticsNodeId = scope.semanticsNodeId
                    val compat = this.second as AndroidComposeViewAccessibilityDelegateCompat
                    val virtualViewId = compat.semanticsNodeIdToAccessibilityVirtualNodeId(semanticsNodeId)
                    // Refreshes the screen bounds of the accessibility node that currently has
                    // focus, so the bounds it reports follow the scroll.
                    val focusedBounds = compat.currentSemanticsNodes.get(compat.focusedVirtualViewId) as SemanticsNodeWithAdjustedBounds?
                    if (focusedBounds != null) {
                        // An IllegalStateException while setting those bounds is caught, so the
                        // invalidate and the scroll events below still run.
                        try {
                            val currentlyFocusedANI = compat.currentlyFocusedANI
                            if (currentlyFocusedANI != null) {
                                val rect = compat.boundsInScreen(focusedBounds)
                                currentlyFocusedANI.mInfo.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // The host view is invalidated whether or not the focused bounds were updated.
                    compat.view.invalidate()
                    val bounds = compat.currentSemanticsNodes.get(virtualViewId) as SemanticsNodeWithAdjustedBounds?
                    if (bounds != null) {
                        val semanticsNode = bounds.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                // Pending events are keyed by virtual view id, so a second scroll
                                // on the same node before dispatch replaces the first.
                                // Notification happens only when the node has a layout node.
                                if (horizontalScrollAxisRange != null) {
                                    compat.pendingHorizontalScrollEvents.set(virtualViewId, horizontalScrollAxisRange)
                                }
                                if (verticalScrollAxisRange != null) {
                                    compat.pendingVerticalScrollEvents.set(virtualViewId, verticalScrollAxisRange)
                                }
                                compat.notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode)
                            }
                        }
                    }
                }
                if (horizontalScrollAxisRange != null) {
                    // Stores the current values as the baseline for the next call. Both axes are
                    // updated even when the deltas were zero.
                    scope.oldXValue = (horizontalScrollAxisRange.value as Function0<*>).invoke() as Float
                }
                if (verticalScrollAxisRange != null) {
                    scope.oldYValue = (verticalScrollAxisRange.value as Function0<*>).invoke() as Float
                }
                return Unit
            }
            20 -> {
                // Resolves the DataStore preferences file for the delegate's name inside the given
                // context.
                val context = this.first as Context
                return context.preferencesDataStoreFile(
                        (this.second as PreferenceDataStoreSingletonDelegate).name)
            }
            21 -> {
                // Builds the idle-receiver coroutine around the worker block in second and
                // launches it on the scope in first.
                val receiverBlock = `IdleEventBroadcastReceiverKt$observeIdleEvents$2$idleReceiver$1$1`(
                        this.second as `SessionWorker$doWork$2$1`, null)
                JobKt.`launch$default`(this.first as CoroutineScope, null, receiverBlock, 3)
                return Unit
            }
            // Removes the back stack entry in second from the dialog navigator in first, passing
            // false as the second argument.
            22 -> {
                (this.first as DialogNavigator).popBackStack(this.second as NavBackStackEntry, false)
                return Unit
            }
            23 -> {
                val input = this.second as String
                // If the inner launcher is not set, the block is skipped and launched stays null,
                // which leads to the error below.
                val launcher = (this.first as ManagedActivityResultLauncher<*, *>).launcher.launcher
                var launched: Unit? = null
                if (launcher != null) {
                    val registry = launcher.`this$0`
                    val keyToRc = registry.keyToRc
                    val key = launcher.`$key`
                    val requestCode = keyToRc.get(key)
                    val contract = launcher.`$contract`
                    // A key with no request code in the registry fails the launch with a message
                    // naming the contract and the input.
                    if (requestCode == null) {
                        throw IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                                + contract + " and input " + input
                                + ". You must ensure the ActivityResultLauncher is registered before calling launch().")
                    }
                    val intValue = (requestCode as Number).toInt()
                    val launchedKeys = registry.launchedKeys
                    // The key is marked as launched before onLaunch runs. If onLaunch throws, the
                    // key is removed again and the exception is rethrown, so no stale entry is
                    // left behind.
                    launchedKeys.add(key)
                    try {
                        registry.onLaunch(intValue, contract, input)
                        launched = Unit
                    } catch (e: Exception) {
                        launchedKeys.remove(key)
                        throw e
                    }
                }
                if (launched == null) {
                    throw IllegalStateException("Launcher has not been initialized")
                }
                return Unit
            }
            24 -> {
                val state = this.first as MutableState<Boolean>
                // Each call flips the boolean, so false becomes true, and sets the constraint
                // set's dirty flag in the same step.
                state.value = !state.value
                (this.second as ConstraintSetForInlineDsl).knownDirty = true
                return Unit
            }
            25 -> {
                val serializer = this.first as PolymorphicSerializer<*>
                // Each enum constant in baseClass becomes one descriptor element, in array order,
                // under the serial name in second.
                val values = serializer.baseClass as Array<Enum<*>>
                val serialName = this.second as String
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, values.size)
                for (value in values) {
                    val name = value.name
                    // Each constant takes the index after the last added one. Its element is
                    // marked as not optional and given no annotations.
                    val index = descriptor.added + 1
                    descriptor.added = index
                    val names = descriptor.names
                    names[index] = name
                    descriptor.elementsOptionality[index] = false
                    descriptor.propertiesAnnotations[index] = null
                    // once the last element is added, build the name-to-index lookup
                    if (index == descriptor.elementsCount - 1) {
                        val indices = HashMap<String, Int>()
                        for (i in names.indices) {
                            indices.put(names[i], i)
                        }
                        descriptor.indices = indices
                    }
                }
                return descriptor
            }
            26 -> {
                // Ends the drag. The dragged item's offset and index are read first, because the
                // dragging state is cleared below.
                val state = (this.first as ReorderableCollectionItemScopeImpl).reorderableLazyCollectionState
                val draggingItemLayoutInfo = state.draggingItemLayoutInfo
                val offset = if (draggingItemLayoutInfo != null) IntOffset(draggingItemLayoutInfo.getOffset_nOcc_ac()) else null
                val draggingItemIndex = state.draggingItemLayoutInfo?.index
                val draggingItemKey = state.`draggingItemKey$delegate`
                // Only a drag with an item index launches the stop coroutine, which gets the
                // current drag offset. The current key is saved as the previous key just before
                // the key is cleared.
                if (draggingItemIndex != null) {
                    state.`previousDraggingItemKey$delegate`.value = draggingItemKey.value
                    val dragOffset = state.`getDraggingItemOffset_F1C5BW0$reorderable_release`()
                    val stopBlock = `ReorderableLazyCollectionState$onDragStop$1`(state, dragOffset, null)
                    JobKt.`launch$default`(state.scope, null, stopBlock, 3)
                }
                // These resets run even when nothing was being dragged. The initial offset falls
                // back to zero when there was no layout info.
                state.`draggingItemDraggedDelta$delegate`.value = Offset(0L)
                draggingItemKey.value = null
                state.`draggingItemInitialOffset$delegate`.value = IntOffset(offset?.packedValue ?: 0L)
                val scroller = state.scroller
                // Stopping the scroller is launched on the scroller's own scope, not awaited here.
                JobKt.`launch$default`(scroller.scope, null, `Scroller$tryStop$1`(scroller, null), 3)
                // The callback in second runs last, after all dragging state has been cleared, so
                // it sees no dragged item.
                state.`oldDraggingItemIndex$delegate`.value = null
                state.`predictedDraggingItemOffset$delegate`.value = null
                (this.second as Function0<*>).invoke()
                return Unit
            }
            else -> return this.first == (this.second as ReorderableLazyListState).`draggingItemKey$delegate`.value
        }
    }
}
