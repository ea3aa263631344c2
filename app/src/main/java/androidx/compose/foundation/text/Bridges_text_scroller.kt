// Bridge: ScrollerRememberScrollerLambda builds the link scope's private TextAnnotatorScope from a
// builder; the real class is made (by reflection) from the builder's text.
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString

/**
 * Typed as Any because the real class is private, so callers get back an opaque object.
 */
typealias TextAnnotatorScope = Any

/**
 * single() throws unless the class has exactly one constructor. The builder's current text is
 * frozen into an AnnotatedString before the constructor runs.
 */
fun TextAnnotatorScope(builder: AnnotatedString.Builder): TextAnnotatorScope =
    Class.forName("androidx.compose.foundation.text.TextAnnotatorScope").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(builder.toAnnotatedString())
