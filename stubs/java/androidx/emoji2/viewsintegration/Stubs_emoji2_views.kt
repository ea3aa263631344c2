// Stand-in for emoji2-views-helper (androidx.emoji2.viewsintegration, not a dependency of this app;
// emoji2 itself is): the members OperationImpl calls. Emoji processing is left to EmojiCompat.
package androidx.emoji2.viewsintegration

import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

class EmojiKeyListener(private val listener: KeyListener) : KeyListener by listener

class EmojiInputConnection(
    val editText: EditText,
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

class EmojiTextWatcher(@JvmField val mEditText: EditText) : TextWatcher {
    @JvmField var mEnabled = true
    @JvmField var mInitCallback: InitCallbackImpl? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    class InitCallbackImpl(val editText: EditText) : EmojiCompat.InitCallback()

    companion object {
        /** Reprocesses the text once emoji are enabled, if EmojiCompat has loaded. */
        @JvmStatic fun processTextOnEnablingEvent(editText: EditText, loadState: Int) {
            if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText.isAttachedToWindow) {
                EmojiCompat.get().process(editText.editableText)
            }
        }
    }
}
