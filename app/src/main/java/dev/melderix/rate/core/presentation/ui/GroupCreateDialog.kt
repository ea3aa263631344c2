/*
 * Builds the dialog for naming a new group: a card with a title, a description, a labelled
 * single-line field, and cancel and confirm buttons. GroupCreateDialog hosts the card in a Compose
 * Dialog, whose outside-tap and back-press dismissals call onDismiss. The overloads that take a
 * Composer run the same composables through composed with that composer. The typed name lives in
 * state remembered inside the card, and both the confirm button and the keyboard's Done action are
 * handed that state together with onConfirmClick and onDismiss. ValidateGroupNameUseCase is asked
 * about the current text on each recomposition, and its answer decides whether confirm is enabled.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase

/**
 * Same close glyph and FGQuinary tint as the other close icons, but unsized, so it keeps its
 * default size.
 */
val groupCreateDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier,
        tint = ArkColor.FGQuinary
    )
}

/**
 * The RowScope receiver matches the content slot type of Material 3 buttons. White text, 16sp
 * semibold.
 */
val groupCreateDialogConfirmButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.confirm),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Same type and text style as the confirm label; only the string and the FGSecondary color differ.
 */
val groupCreateDialogCancelButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
        color = ArkColor.FGSecondary,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/** The dialog that asks for a new group's name; [onConfirmClick] gets the name, then the dialog is dismissed. */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupCreateDialog(
    title: String,
    desc: String,
    inputTitle: String,
    inputPlaceholder: String,
    validateGroupNameUseCase: ValidateGroupNameUseCase,
    onDismiss: () -> Unit,
    onConfirmClick: (String) -> Unit,
) = Dialog(
    onDismiss,
    content = GroupCreateDialogBody(title, desc, inputTitle, inputPlaceholder, validateGroupNameUseCase, onDismiss, onConfirmClick)
        as @Composable () -> Unit,
)

/** [GroupCreateDialog] with an explicit composer, as its restart lambda calls it. */
fun GroupCreateDialog(
    title: String, desc: String, inputTitle: String, inputPlaceholder: String, validateGroupNameUseCase: ValidateGroupNameUseCase,
    onDismiss: () -> Unit, onConfirmClick: (String) -> Unit, composer: Composer?, changed: Int, defaultMask: Int,
) = composed(composer!!) { GroupCreateDialog(title, desc, inputTitle, inputPlaceholder, validateGroupNameUseCase, onDismiss, onConfirmClick) }

/** The dialog's card, with an explicit composer as its content lambdas call it; confirm is enabled for a valid name. */
fun GroupCreateDialogContent(
    title: String, desc: String, inputTitle: String, inputPlaceholder: String, validateGroupNameUseCase: ValidateGroupNameUseCase,
    onDismiss: () -> Unit, onConfirmClick: (String) -> Unit, composer: Composer?, changed: Int,
) = composed(composer!!) { DialogCard(title, desc, inputTitle, inputPlaceholder, validateGroupNameUseCase, onDismiss, onConfirmClick) }

/**
 * Lays out the dialog's card and owns the typed name. Its state is remembered here rather than
 * passed in, so it starts empty each time the card enters composition and is lost when the card
 * leaves. The validator runs during composition on every recomposition that reads the text, so it
 * has to stay cheap and free of side effects.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DialogCard(
    title: String, desc: String, inputTitle: String, inputPlaceholder: String, validateGroupNameUseCase: ValidateGroupNameUseCase,
    onDismiss: () -> Unit, onConfirmClick: (String) -> Unit,
) = Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
    // Read by the field, the enabled check and both confirm paths. Writing it on each keystroke
    // recomposes the card and re-runs the validator; for example, going from an empty value to a
    // name the validator accepts turns confirm on.
    val textInput = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all the width the close button does not use, which keeps
            // the button pinned at the right edge.
            Text(title, Modifier.weight(1f), ArkColor.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // The close icon calls onDismiss, just like the cancel button and the Dialog's own
            // dismiss request, so none of these three passes the name on.
            IconButton(onDismiss, content = groupCreateDialogCloseIcon)
        }
        Text(desc, color = ArkColor.TextTertiary, fontSize = 14.sp)
        Spacer(Modifier.height(16.dp))
        Text(inputTitle, color = ArkColor.TextSecondary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(6.dp))
        // Controlled field: it shows textInput and writes every edit back to it. singleLine with
        // ImeAction.Done gives the keyboard a Done key. The Done action receives the validator,
        // both callbacks and the state holder itself, so it can read the current text when
        // pressed.
        OutlinedTextField(
            textInput.value, { textInput.value = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(inputPlaceholder) }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = GroupCreateDialogLambda3(validateGroupNameUseCase, onConfirmClick, onDismiss, textInput) as KeyboardActionScope.() -> Unit,
            ),
        )
        Spacer(Modifier.height(16.dp))
        // Both buttons take weight 1f, so cancel and confirm split the row equally around the
        // fixed 12dp gap.
        Row {
            OutlinedButton(onDismiss, Modifier.weight(1f), content = groupCreateDialogCancelButton)
            Spacer(Modifier.width(12.dp))
            // Enabled is re-evaluated from the current text on every recomposition. The click
            // handler is built without the validator, so this flag decides when a tap can confirm.
            Button(
                GroupCreateDialogLambda5(onConfirmClick, onDismiss, textInput) as () -> Unit, Modifier.weight(1f),
                enabled = validateGroupNameUseCase(textInput.value),
                colors = ButtonDefaults.buttonColors(containerColor = ArkColor.Brand),
                content = groupCreateDialogConfirmButton,
            )
        }
    }
}
