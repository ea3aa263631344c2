// Stand-in for WorkManager (androidx.work, not a dependency of this app): the members that
// OperationImpl calls. Data.Builder stands for what OperationImpl keeps under that name, an
// EditText helper whose mValues is the OperationImpl (classId 8) holding the text watcher.
package androidx.work

import android.widget.EditText
import androidx.work.impl.OperationImpl

interface Operation {
    abstract class State {
        class SUCCESS : State()
        class IN_PROGRESS : State()
        class FAILURE(@JvmField val mThrowable: Throwable) : State()
    }

    companion object {
        val IN_PROGRESS = State.IN_PROGRESS()
    }
}

class Data {
    /**
     * The library's Builder takes no argument and keeps a key-value map in mValues.
     */
    class Builder(editText: EditText) {
        @JvmField var mValues: Any? = OperationImpl(editText, 8)
    }
}
