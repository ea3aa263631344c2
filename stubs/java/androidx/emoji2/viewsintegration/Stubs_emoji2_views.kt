// Stand-in for emoji2-views-helper (androidx.emoji2.viewsintegration, not a dependency of this app;
// emoji2 itself is): the members OperationImpl calls (EmojiTextWatcher is in EmojiTextWatcher.java).
package androidx.emoji2.viewsintegration

import android.text.Editable
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText

/**
 * Only delegates; the library's listener first lets EmojiCompat delete a whole emoji on a delete
 * key.
 */
class EmojiKeyListener(private val listener: KeyListener) : KeyListener by listener

class EmojiInputConnection(
    editText: EditText,
    connection: InputConnection,
    info: EditorInfo?,
) : InputConnectionWrapper(connection, false)

class EmojiEditableFactory : Editable.Factory() {
    companion object {
        @JvmField val INSTANCE_LOCK = Any()
        @JvmField @Volatile var sInstance: Editable.Factory? = null
        @JvmField var sWatcherClass: Class<*>? = null
    }
}
