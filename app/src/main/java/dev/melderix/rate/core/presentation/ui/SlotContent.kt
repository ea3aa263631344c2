/*
 * One Function3 object serves as three different composable bodies, selected by classId: the
 * decoration box behind ArkBasicTextField, the content of the group options sheet and the content
 * of the group rename sheet. Its four constructor fields are untyped slots whose meaning depends
 * on classId, and invoke casts them to each branch's types only when the branch composes. Each
 * branch receives a scope or the inner field, a composer and changed flags, and decides whether it
 * may skip. Otherwise it builds its layout nodes directly on the ComposerImpl and pairs every
 * start call with an end before returning Unit.
 */
package dev.melderix.rate.core.presentation.ui

import android.content.Context
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import dev.melderix.rate.core.presentation.ui.group.`ComposableSingletons$EditGroupOptionsBottomSheetKt`
import dev.melderix.rate.core.presentation.ui.group.`ComposableSingletons$EditGroupRenameBottomSheetKt`
import dev.melderix.rate.core.presentation.ui.group.EditGroupOptionsSheetState
import dev.melderix.rate.feature.quick.presentation.add.GroupRenameDoneAction
import java.util.Arrays

/**
 * Shared composable body: [classId] 0 is the text field decoration box, 1 the group options
 * sheet content, any other value the group rename sheet content.
 */
class SlotContent(
    val value: Any?,
    val interactionSource: Any?,
    val placeholder: Any?,
    val leadingIcon: Any?,
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts the four captured fields to its own types, and a mismatch throws. For 0:
     * value is a String, interactionSource a MutableInteractionSourceImpl, placeholder a
     * ComposableLambdaImpl and leadingIcon a Function2. For 1: value is an
     * EditGroupOptionsSheetState and the other three are Function0 actions. Otherwise: value is
     * the close action, interactionSource the rename callback, placeholder a MutableState holding
     * the name String and leadingIcon a State holding a Boolean. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(content: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The fields are read once into locals, and every branch works from these copies.
        val unit = Unit
        val leadingIconRef = leadingIcon
        val interactionSourceRef = interactionSource
        val placeholderRef = placeholder
        val valueRef = value
        // classId is fixed at construction, so one instance always takes the same branch;
        // ArkBasicTextField builds its instance with 0.
        when (classId) {
            0 -> {
                // content is the inner text field that BasicTextField hands to its decoration box.
                // This branch passes it on to DecorationBox and never calls it itself.
                val innerTextField = content as Function2<Any?, Any?, Unit>
                val composer = composerArg as ComposerImpl
                // changedArg arrives boxed; any Number is accepted and truncated by toInt.
                var changed = (changedArg as Number).toInt()
                // When the two low bits say nothing about innerTextField, the composer is asked: 4
                // if the instance changed, 2 if it is the same.
                if ((changed and 6) == 0) {
                    // Example: changed = 16 with the same innerTextField gives 16 or 2 = 18, while
                    // a new instance gives 16 or 4 = 20.
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                // Work is skipped only when innerTextField is known unchanged and the composer
                // allows skipping. For example, changed = 18 gives 18 and 0x13 = 18, so it skips.
                // changed = 20 gives 16, so it composes.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    // Skipping keeps the decoration drawn last time, so none of the colour or
                    // padding work below runs.
                    composer.skipToGroupEnd()
                } else {
                    // INSTANCE is TextFieldDefaults itself, and the DecorationBox overload from
                    // ExplicitComposer is called on it below.
                    val textFieldDefaults = TextFieldDefaults.INSTANCE
                    // All-zero padding means the decoration box adds no inner padding around the
                    // text.
                    val noPadding = 0f
                    val paddingValues = PaddingValuesImpl(noPadding, noPadding, noPadding, noPadding)
                    // Transparent and Unspecified are the only two values passed to copy_ejIjP34
                    // below.
                    val transparent = Color.Transparent
                    val unspecified = Color.Unspecified
                    // Reading LocalColorScheme here means that a different scheme provided above,
                    // such as AppTheme's, reaches this box on the next composition.
                    val colorScheme = composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
                    // The cache lives on the ColorScheme object, so every field decorated under
                    // the same scheme shares one TextFieldColors instance.
                    var cachedDefaultTextFieldColors = colorScheme.defaultTextFieldColorsCached
                    // The colour lookup sits in its own group, closed below, so the slot layout
                    // does not depend on whether the cache was already filled.
                    composer.startReplaceGroup(27085453)
                    // The default colours are built only on the first use of a given ColorScheme.
                    // After that they are read back from it.
                    if (cachedDefaultTextFieldColors == null) {
                        // The argument order must match the TextFieldColors constructor. The
                        // selection colours are read from LocalTextSelectionColors only when the
                        // cache is filled, so the stored value is whatever was in effect at the
                        // first use of this scheme.
                        cachedDefaultTextFieldColors = TextFieldColors(
                            ColorSchemeKt.fromToken(colorScheme, 18),
                            ColorSchemeKt.fromToken(colorScheme, 18),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 18)),
                            ColorSchemeKt.fromToken(colorScheme, 18), ColorSchemeKt.fromToken(colorScheme, 39),
                            ColorSchemeKt.fromToken(colorScheme, 39), ColorSchemeKt.fromToken(colorScheme, 39),
                            ColorSchemeKt.fromToken(colorScheme, 39), ColorSchemeKt.fromToken(colorScheme, 26),
                            ColorSchemeKt.fromToken(colorScheme, 2),
                            composer.consume(TextSelectionColorsKt.LocalTextSelectionColors) as TextSelectionColors,
                            ColorSchemeKt.fromToken(colorScheme, 26), ColorSchemeKt.fromToken(colorScheme, 19),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 18)),
                            ColorSchemeKt.fromToken(colorScheme, 2), ColorSchemeKt.fromToken(colorScheme, 19),
                            ColorSchemeKt.fromToken(colorScheme, 19),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 18)),
                            ColorSchemeKt.fromToken(colorScheme, 19), ColorSchemeKt.fromToken(colorScheme, 19),
                            ColorSchemeKt.fromToken(colorScheme, 19),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 18)),
                            ColorSchemeKt.fromToken(colorScheme, 2), ColorSchemeKt.fromToken(colorScheme, 26),
                            ColorSchemeKt.fromToken(colorScheme, 19),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 18)),
                            ColorSchemeKt.fromToken(colorScheme, 2), ColorSchemeKt.fromToken(colorScheme, 19),
                            ColorSchemeKt.fromToken(colorScheme, 19),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 18)),
                            ColorSchemeKt.fromToken(colorScheme, 19), ColorSchemeKt.fromToken(colorScheme, 19),
                            ColorSchemeKt.fromToken(colorScheme, 19),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 18)),
                            ColorSchemeKt.fromToken(colorScheme, 2), ColorSchemeKt.fromToken(colorScheme, 19),
                            ColorSchemeKt.fromToken(colorScheme, 19),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 19)),
                            ColorSchemeKt.fromToken(colorScheme, 19), ColorSchemeKt.fromToken(colorScheme, 19),
                            ColorSchemeKt.fromToken(colorScheme, 19),
                            Color.`copy_wmQWz5c$default`(0.38f, ColorSchemeKt.fromToken(colorScheme, 19)),
                            ColorSchemeKt.fromToken(colorScheme, 19),
                        )
                        // Writing it back lets every later field under this scheme skip the
                        // construction above.
                        colorScheme.defaultTextFieldColorsCached = cachedDefaultTextFieldColors
                    }
                    // Closes the replace group opened before the cache check; it runs on both
                    // paths, whether the cache was filled here or not.
                    composer.end(false)
                    // Unspecified keeps the cached colour and only the four Transparent arguments
                    // replace theirs. The shared cached instance itself is not modified.
                    val colors = cachedDefaultTextFieldColors.copy_ejIjP34(
                        unspecified, unspecified, unspecified, unspecified, transparent, transparent,
                        unspecified, unspecified, unspecified, unspecified, transparent, transparent,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    )
                    // These casts run only when the branch composes, so a wrongly typed slot
                    // throws during composition and never while the branch is skipping.
                    val text = valueRef as String
                    val placeholderContent = placeholderRef as ComposableLambdaImpl
                    // No trailing icon or container is given. In the flags below, changed = 18
                    // shifts to 144, and 144 and 0x70 = 16, so only the innerTextField bits reach
                    // DecorationBox.
                    val leadingIconContent = leadingIconRef as Function2<Any?, Any?, Unit>
                    // Shifting changed left by 3 moves the innerTextField bits into the next
                    // parameter's slot. For example, 4 shl 3 = 32, and 32 and 0x70 = 32.
                    textFieldDefaults.DecorationBox(
                        text, innerTextField, interactionSourceRef as MutableInteractionSourceImpl,
                        placeholderContent, leadingIconContent, null, colors, paddingValues, null, composer,
                        ((changed shl 3) and 0x70) or 0x36d80,
                    )
                }
                // Every branch returns the same Unit that was read into unit at the start.
                return unit
            }
            // Options sheet: a box that holds the sheet title, then a padded column with two
            // full-width outlined buttons.
            1 -> {
                // The cast requires the sheet to pass a ColumnScopeInstance, even though scope is
                // not read afterwards.
                val scope = content as ColumnScopeInstance
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                // The scope is never read, so only these bits decide skipping. For example,
                // changed = 16 may skip, while 17 or 0 composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every modifier in this branch starts from the empty Modifier.
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    // A box policy aligned to the top start, with false for propagating minimum
                    // constraints to its children.
                    val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                    // The key hash, the composition locals and the materialized modifier are taken
                    // before the node starts, so they belong to the enclosing group.
                    val compoundKeyHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalScope()
                    val modifierMaterialize = ComposedModifierKt.materializeModifier(composer, companion)
                    // This factory creates every layout node in the branch, the box and the column
                    // alike.
                    val factory = `ComposeUiNode$Companion`.Constructor
                    // A node is created on first insertion and the existing one is reused
                    // afterwards. The calls that follow set its policy, locals and modifier either
                    // way.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    // Updater.set writes the policy to the node only on insertion or when it
                    // differs from the value stored last time, so an unchanged policy causes no
                    // node update.
                    Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, setResolvedCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the stored
                    // value.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        rememberAndApply(
                            compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash,
                        )
                    }
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    // The modifier is set last, after the policy, the locals and the key hash; the
                    // column below repeats the same four steps.
                    Updater<ComposeUiNode>(composer).set(modifierMaterialize, setModifier)
                    // The group name fills the single placeholder in edit_group_name.
                    val formatArgs = arrayOf<Any?>((valueRef as EditGroupOptionsSheetState).group.name)
                    // The result is discarded. Reading it still ties this group to configuration
                    // changes, so the string below is looked up again.
                    composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)
                    // In this branch interactionSource holds the sheet's close action, which is
                    // handed to the title.
                    RateBottomSheetTitle(
                        (composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context)
                            .resources.getString(R.string.edit_group_name, *Arrays.copyOf(formatArgs, 1)),
                        interactionSourceRef as Function0<Unit>, composer, 6,
                    )
                    val padding = 16f
                    // Padding is 16 start, 72 top, 16 end and 16 bottom.
                    val modifierPadding = PaddingKt.padding_qDBjuR0(companion, padding, 72f, padding, padding)
                    // A column policy that stacks children from the top and aligns them to the
                    // start; unlike the box policy, it is built through the composer.
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, `Alignment$Companion`.Start, composer, 0,
                    )
                    // The box stacks its children at its top start, so the column's 72 top padding
                    // is what keeps the buttons below the title instead of over it.
                    val compoundKeyHash2 = composer.compoundKeyHash
                    val compositionLocalMap2 = composer.currentCompositionLocalScope()
                    val modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The same four setters as for the box, now applied to the column node.
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap2, setResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash2) {
                        rememberAndApply(
                            compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash,
                        )
                    }
                    Updater<ComposeUiNode>(composer).set(modifierMaterialize2, setModifier)
                    // FillWholeMaxWidth makes each button as wide as the column allows inside its
                    // 16 side padding.
                    val fillWholeMaxWidth = SizeKt.FillWholeMaxWidth
                    val cornerRadius = 8f
                    // Each button gets its own shape object with an 8 corner radius; the two
                    // shapes are equal in value.
                    val firstShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(cornerRadius)
                    val borderWidth = 1f
                    val firstBorder = BorderStrokeKt.BorderStroke_cXLIe8U(borderWidth, ArkColor.BorderSecondary)
                    // The button contents are prebuilt composable singletons: firstContent is the
                    // secondary one and secondContent the error one.
                    val firstContent = `ComposableSingletons$EditGroupOptionsBottomSheetKt`.secondaryButtonContent
                    // The first button runs placeholder and the second runs leadingIcon; they
                    // differ only in border colour and content.
                    ButtonKt.OutlinedButton(
                        placeholderRef as Function0<Unit>, fillWholeMaxWidth, false, firstShape, null, firstBorder,
                        null, firstContent, composer, 806879280, 436,
                    )
                    // 12 of vertical space separates the two buttons.
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
                    val secondShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(cornerRadius)
                    val secondBorder = BorderStrokeKt.BorderStroke_cXLIe8U(borderWidth, ArkColor.BorderError)
                    val secondContent = `ComposableSingletons$EditGroupOptionsBottomSheetKt`.errorButtonContent
                    ButtonKt.OutlinedButton(
                        leadingIconRef as Function0<Unit>, fillWholeMaxWidth, false, secondShape, null, secondBorder,
                        null, secondContent, composer, 806879280, 436,
                    )
                    // The two ends close the column node and then the box node, matching the two
                    // startReusableNode calls. Removing either one leaves the node tree
                    // unbalanced.
                    composer.end(true)
                    composer.end(true)
                }
                return unit
            }
            else -> {
                // Rename sheet: a box that holds the title, then a column with the label, the name
                // field, a divider and the confirm button.
                val scope = content as ColumnScopeInstance
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                // The same skip rule applies as in the options sheet; the scope is not read.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Skipping keeps the whole sheet from the last composition, including the
                    // actions remembered below.
                    composer.skipToGroupEnd()
                } else {
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalScope()
                    val modifierMaterialize = ComposedModifierKt.materializeModifier(composer, companion)
                    val factory = `ComposeUiNode$Companion`.Constructor
                    // The node setup matches the options sheet exactly: the box node first, then
                    // its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, setResolvedCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        rememberAndApply(
                            compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash,
                        )
                    }
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater<ComposeUiNode>(composer).set(modifierMaterialize, setModifier)
                    // stringResource here is the explicit-composer overload from ExplicitComposer,
                    // chosen because of its second argument.
                    val title = stringResource(R.string.rename_group, composer)
                    val onClose = valueRef as Function0<Unit>
                    // In this branch value holds the close action, and the same onClose is later
                    // captured by the done action.
                    RateBottomSheetTitle(title, onClose, composer, 6)
                    val padding = 16f
                    // Mask 5 leaves start and end at their defaults, so only the 72 top and 16
                    // bottom given here apply.
                    val modifierPadding = PaddingKt.`padding_qDBjuR0$default`(companion, 0f, 72f, 0f, padding, 5)
                    // The same top-start column policy as in the options sheet.
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, `Alignment$Companion`.Start, composer, 0,
                    )
                    // Unlike the options sheet, this column has no side padding, so each child
                    // below applies its own 16 inset.
                    val compoundKeyHash2 = composer.compoundKeyHash
                    val compositionLocalMap2 = composer.currentCompositionLocalScope()
                    val modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap2, setResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash2) {
                        rememberAndApply(
                            compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash,
                        )
                    }
                    Updater<ComposeUiNode>(composer).set(modifierMaterialize2, setModifier)
                    // Mask 2 leaves vertical padding at its default, so the label is inset 16 on
                    // both sides only.
                    val labelModifier = PaddingKt.`padding_VpY3zN4$default`(companion, padding, 0f, 2)
                    // The label is drawn above the field in TextSecondary with medium weight.
                    val label = stringResource(R.string.group_name, composer)
                    val labelWeight = FontWeight.Medium
                    TextKt.Text__4IGK_g(
                        label, labelModifier, ArkColor.TextSecondary, 0L, labelWeight, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 197040, 0, 131032,
                    )
                    // 6 of space between the label and the field.
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 6f))
                    val fillWholeMaxWidth = SizeKt.FillWholeMaxWidth
                    // The field spans the width with the same 16 side inset as the label.
                    val fieldModifier = PaddingKt.`padding_VpY3zN4$default`(fillWholeMaxWidth, padding, 0f, 2)
                    val roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8f)
                    val outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE
                    // Only ArkColor.Border is used; colors_0hiis_0 does not read the three Long
                    // colour arguments.
                    val textFieldColors = OutlinedTextFieldDefaults.colors_0hiis_0(
                        0L, 0L, 0L, ArkColor.Border, composer, 2147479551,
                    )
                    val defaultStyle = TextStyle.Default
                    val fontSize = 16.sp
                    // The default style is changed only in colour and in size, which is 16 sp.
                    val textStyle = TextStyle.`copy_p1EtxEg$default`(
                        defaultStyle, ArkColor.TextPrimary, fontSize, null, null, 0L, 0L, null, null, 16777212,
                    )
                    // The current name is read from nameState and must be a String.
                    val nameState = placeholderRef as MutableState<*>
                    // Reading the state during composition ties this group to nameState, so a new
                    // value recomposes it.
                    val name = nameState.value as String
                    val keyboardOptions = KeyboardOptions.`copy_INvB4aQ$default`(119)
                    // Each remembered action sits in its own replace group, which keeps the slots
                    // for done, value change and confirm apart; each start has its end(false)
                    // right after it.
                    composer.startReplaceGroup(-1224400529)
                    val onRename = interactionSourceRef as Function1<Any?, Unit>
                    // The done action is rebuilt only when onRename or onClose changes, or on
                    // first composition. A different nameState or enabledState object arriving
                    // alone keeps the stored action and the states it captured.
                    val callbacksChanged = composer.changed(onRename) or composer.changed(onClose)
                    // On first composition rememberedValue returns Composer.Empty, which the check
                    // below compares by identity.
                    var rememberedDoneAction = composer.rememberedValue()
                    val empty = `Composer$Companion`.Empty
                    val enabledState = leadingIconRef as State<*>
                    if (callbacksChanged || rememberedDoneAction === empty) {
                        rememberedDoneAction =
                            GroupRenameDoneAction(onRename, onClose, enabledState, nameState)
                        // Stores the new action in the slot just read, so the next composition
                        // finds it there.
                        composer.updateRememberedValue(rememberedDoneAction)
                    }
                    // The done action goes to KeyboardActions below as a one-argument callback.
                    val onDone = rememberedDoneAction as Function1<Any?, Unit>
                    composer.end(false)
                    // The same action is passed for all six keyboard IME actions, so any of them
                    // behaves like done.
                    val keyboardActions = KeyboardActions(onDone, onDone, onDone, onDone, onDone, onDone)
                    // The second replace group, which holds the value-change lambda.
                    composer.startReplaceGroup(5004770)
                    var rememberedValueChange = composer.rememberedValue()
                    // With no keys, this lambda is created once and kept, together with the
                    // nameState captured at that time, for the life of this group.
                    if (rememberedValueChange === empty) {
                        rememberedValueChange = StateValueSetter(nameState, 2)
                        composer.updateRememberedValue(rememberedValueChange)
                    }
                    // The cast gives onValueChange the one-argument type that the text field
                    // expects.
                    val onValueChange = rememberedValueChange as Function1<Any?, Unit>
                    composer.end(false)
                    // The field shows name, reports edits through onValueChange and runs onDone
                    // for any keyboard IME action.
                    OutlinedTextFieldKt.OutlinedTextField(
                        name, onValueChange, fieldModifier, false, textStyle, null, null, keyboardOptions,
                        keyboardActions, 0, 0, roundedCornerShape, textFieldColors, composer, 432, 1998808,
                    )
                    // Gaps of 16 above and below the divider separate the field from the button.
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, padding))
                    // defaults 1 has bit 0 set, so AppHorDiv turns the null modifier into
                    // Modifier.
                    AppHorDiv(null, composer, 0, 1)
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, padding))
                    // The button uses the same full-width, 16-inset modifier as the field.
                    val buttonModifier = PaddingKt.`padding_VpY3zN4$default`(fillWholeMaxWidth, padding, 0f, 2)
                    // The third replace group, which holds the confirm action.
                    composer.startReplaceGroup(-1633490746)
                    val renameChanged = composer.changed(onRename)
                    var rememberedConfirm = composer.rememberedValue()
                    // The confirm action depends only on onRename. It is rebuilt when that changes
                    // or when nothing has been stored yet.
                    if (renameChanged || rememberedConfirm === empty) {
                        // nameState is not a key here either, so a new nameState on its own keeps
                        // the old callback and the state it captured.
                        rememberedConfirm = StateValueCallback(4, onRename, nameState)
                        composer.updateRememberedValue(rememberedConfirm)
                    }
                    val onConfirm = rememberedConfirm as Function0<Unit>
                    // Closes the confirm group before the button is composed. The button's enabled
                    // flag is the Boolean read from enabledState on each composition.
                    composer.end(false)
                    // enabledState must hold a Boolean; the cast throws otherwise.
                    AppButton(
                        buttonModifier, onConfirm, enabledState.value as Boolean,
                        `ComposableSingletons$EditGroupRenameBottomSheetKt`.appButtonContent, composer, 3078, 0,
                    )
                    // These close the column node and then the box node opened above, in that
                    // order.
                    composer.end(true)
                    composer.end(true)
                }
                return unit
            }
        }
    }
}
