// The library internals that OperationImpl calls: private and package-private members are reached
// by reflection, under the names OperationImpl uses.
package androidx.work.impl

import android.os.Handler
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.compose.ui.node.DepthSortedSet
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.LiveData
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * getDeclaredField does not search superclasses, so owner must be the class that declares the
 * field, for example LiveData even when the receiver is a MutableLiveData. The cast is unchecked,
 * so a wrong T fails where the value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.field(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/**
 * Writes through the same lookup; a value of the wrong type makes Field.set throw
 * IllegalArgumentException.
 */
private fun Any.setField(owner: Class<*>, name: String, value: Any?) =
    owner.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

/**
 * Loaded once, when this file's class initializes. The fields below are looked up on it, so their
 * receiver must be a DefaultTaskExecutor instance or Field.get throws.
 */
private val defaultTaskExecutor = Class.forName("androidx.arch.core.executor.DefaultTaskExecutor")

// LiveData.postValue's internals.
val LiveData<*>.mDataLock: Any get() = field(LiveData::class.java, "mDataLock")
var LiveData<*>.mPendingData: Any?
    get() = field(LiveData::class.java, "mPendingData")
    set(value) = setField(LiveData::class.java, "mPendingData", value)
val LiveData<*>.mPostValueRunnable: Runnable get() = field(LiveData::class.java, "mPostValueRunnable")
val ArchTaskExecutor.mDelegate: TaskExecutor get() = field(ArchTaskExecutor::class.java, "mDelegate")
val TaskExecutor.mLock: Any get() = field(defaultTaskExecutor, "mLock")
/**
 * Class.cast returns null for a null field and throws if the field holds something other than a
 * Handler.
 */
var TaskExecutor.mMainHandler
    get() = Handler::class.java.cast(field<Any?>(defaultTaskExecutor, "mMainHandler"))
    set(value) = setField(defaultTaskExecutor, "mMainHandler", value)

// EmojiCompat's init callback registry.
val EmojiCompat.mInitLock: ReentrantReadWriteLock get() = field(EmojiCompat::class.java, "mInitLock")
/**
 * Field.get returns EmojiCompat's own set object, so changes made here change its callback
 * registry.
 */
val EmojiCompat.mInitCallbacks: MutableSet<EmojiCompat.InitCallback> get() = field(EmojiCompat::class.java, "mInitCallbacks")

/** DepthSortedSet's private set of nodes. */
internal val DepthSortedSet.values: Any get() = field(DepthSortedSet::class.java, "set")

/** WorkManager's StartStopTokens lock; the stand-in holds none. */
val StartStopTokens.lock: Any? get() = null
