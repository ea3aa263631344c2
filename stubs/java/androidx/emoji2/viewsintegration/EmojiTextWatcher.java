// Stand-in for emoji2-views-helper's EmojiTextWatcher (not a dependency of this app; emoji2 itself
// is): the fields and the static helper OperationImpl uses.
package androidx.emoji2.viewsintegration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText mEditText;
    public boolean mEnabled = true;
    public InitCallbackImpl mInitCallback;

    public EmojiTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    /**
     * Does nothing here, whereas the library's watcher runs EmojiCompat over the changed text once
     * emoji have loaded.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override public void afterTextChanged(Editable s) {}

    /** Reprocesses the text once emoji are enabled, if EmojiCompat has loaded. */
    public static void processTextOnEnablingEvent(EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText.isAttachedToWindow()) {
            EmojiCompat.get().process(editText.getEditableText());
        }
    }

    public static class InitCallbackImpl extends EmojiCompat.InitCallback {}
}
