/*
 * Bundles many unrelated roles into one class: the two untyped fields mOperationState and
 * mOperationFuture hold different objects depending on classId, which each constructor fixes.
 * Every method casts those fields to the types its role expects, so a method only works on an
 * instance built by the matching constructor. The roles include tracking a work operation's state
 * through LiveData and a settable future, and pairing two depth-sorted layout-node sets. Others
 * wrap an EditText for emoji support, cache fetched settings, and build use cases from two
 * providers. The rest detect the development platform and write top/bottom anchor links into a
 * parsed constraint object.
 */
package androidx.work.impl

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.R as AppCompatR
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.core.util.Preconditions
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.DepthSortedSet
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TreeSet
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.core.parser.CLArray
import androidx.constraintlayout.core.parser.CLContainer
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.core.parser.CLString
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.viewsintegration.EmojiEditableFactory
import androidx.emoji2.viewsintegration.EmojiInputConnection
import androidx.emoji2.viewsintegration.EmojiKeyListener
import androidx.emoji2.viewsintegration.EmojiTextWatcher
import androidx.emoji2.viewsintegration.EmojiTextWatcher.InitCallbackImpl
import androidx.lifecycle.MutableLiveData
import androidx.work.Data.Builder
import androidx.work.Operation
import androidx.work.Operation.State.FAILURE
import androidx.work.Operation.State.SUCCESS
import androidx.work.impl.utils.`IdGenerator$$ExternalSyntheticLambda0`
import androidx.work.impl.utils.futures.SettableFuture

import com.google.android.gms.common.internal.service.zan
import com.google.android.gms.common.internal.zzah
import com.google.android.gms.dynamite.zzi
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.zza
import com.google.android.gms.tasks.zzw
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.crashlytics.internal.settings.SettingsRequest

import dagger.internal.Factory

import dev.melderix.rate.R
import dev.melderix.rate.core.data.mapper.CryptoRateResponseMapper
import dev.melderix.rate.core.data.network.api.CryptoAPI
import dev.melderix.rate.core.data.repo.currency.CryptoCurrencyDataSource
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import dev.melderix.rate.feature.quick.di.DaggerQuickComponent.QuickComponentImpl.SwitchingProvider
import dev.melderix.rate.feature.quick.di.QuickModule
import dev.melderix.rate.feature.quick.domain.usecase.GetSortedPinnedQuickPairsUseCase

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock

import javax.inject.Provider

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode


import org.json.JSONException
import org.json.JSONObject

/**
 * [Operation] implementation that also serves other roles, picked by [classId].
 */
class OperationImpl : Operation, SuccessContinuation<Any?, Any?>, Factory<Any> {
    /**
     * Looks a string resource up by name inside the package held in mOperationFuture, using the
     * Resources held in mOperationState. It needs an instance from the Context constructor. An
     * identifier of 0 means no such resource, so null is returned instead of throwing.
     */
    fun getString(str: String?): String? {
        val resources = mOperationState as Resources
        val identifier =
            resources.getIdentifier(str, "string", mOperationFuture as String)
        return if (identifier == 0) null else resources.getString(identifier)
    }

    /**
     * Stores the given zan as state and a fixed API name string as the future; the zzi argument is
     * ignored.
     */
    constructor(mOperationState: zan?, unused: zzi?) {
        classId = 9
        mOperationFuture = "ClientTelemetry.API"
        this.mOperationState = mOperationState
    }

    /**
     * Role-dependent payload, for example a Resources, MutableLiveData, EditText, DepthSortedSet,
     * CLObject, provider or platform label, as set by whichever constructor ran.
     */
    @JvmField
    var mOperationState: Any? = null

    /**
     * Second role-dependent payload that pairs with mOperationState, for example a package name,
     * SettableFuture, Lazy, anchor name or version string.
     */
    @JvmField
    var mOperationFuture: Any? = null

    /**
     * Generic constructor that stores the future before the state; it differs from the next
     * constructor only in argument order, which the unused Boolean disambiguates.
     */
    constructor(classId: Int, future: Any?, state: Any?) {
        this.classId = classId
        mOperationFuture = future
        mOperationState = state
    }

    constructor(classId: Int, state: Any?, future: Any?, unused: Boolean) {
        this.classId = classId
        mOperationState = state
        mOperationFuture = future
    }

    /**
     * Keeps the Resources and records the package that owns a known string resource, so getString
     * later searches that package. A null context is rejected by checkNotNull before anything is
     * read.
     */
    constructor(context: Context) {
        classId = 10
        zzah.checkNotNull(context)
        val resources = context.resources
        mOperationState = resources
        mOperationFuture = resources.getResourcePackageName(
            R.string.common_google_play_services_unknown_issue
        )
    }

    /**
     * Selects the role; methods do not check it, except get(), which branches on 14.
     */
    @JvmField
    val classId: Int

    /**
     * Holds the repository provider in state and the switching provider in future, for use by
     * get() with classId 15.
     */
    internal constructor(module: QuickModule?, mOperationState: Provider<*>?, mOperationFuture: SwitchingProvider?) {
        classId = 15
        this.mOperationState = mOperationState
        this.mOperationFuture = mOperationFuture
    }

    /**
     * Builds the default payloads for the roles that need no arguments. With classId 7 both fields
     * stay null. Any id other than 3, 4, 5 or 7 sets up operation tracking and immediately marks
     * the operation IN_PROGRESS.
     */
    constructor(classId: Int) {
        this.classId = classId
        when (classId) {
            3 -> {
                mOperationState = LinkedHashMap<Any?, Any?>()
                mOperationFuture = LinkedHashMap<Any?, Any?>()
            }
            4 -> {
                mOperationState = DepthSortedSet(false)
                mOperationFuture = DepthSortedSet(false)
            }
            5 -> {
                // The vector starts with room for 16 references and is paired with a queue to
                // which cleared references can be enqueued.
                mOperationState = MutableVector(arrayOfNulls<Reference<*>>(16))
                mOperationFuture = ReferenceQueue<Any?>()
            }
            7 -> {}
            else -> {
                mOperationState = MutableLiveData<Any?>()
                mOperationFuture = SettableFuture<Any?>()
                markState(Operation.IN_PROGRESS)
            }
        }
    }

    /**
     * Returns the listener wrapped in an EmojiKeyListener unless it is numeric or already wrapped,
     * so wrapping twice never happens. A null listener yields null.
     */
    fun getKeyListener(listener: KeyListener?): KeyListener? {
        if (listener is NumberKeyListener) {
            // Number key listeners are left unwrapped
            return listener
        }
        if (listener is EmojiKeyListener) {
            // Already wrapped
            return listener
        }
        if (listener == null) return null
        return if (listener is NumberKeyListener) {
            listener
        } else EmojiKeyListener(listener)
    }

    /**
     * Wraps the editor's connection in an EmojiInputConnection bound to the EditText held by the
     * nested instance inside the Builder. A connection that is already wrapped is returned as is,
     * and a null connection yields null.
     */
    fun onCreateInputConnection(
        connection: InputConnection?,
        info: EditorInfo?
    ): EmojiInputConnection? {
        var connection: InputConnection? = connection
        if (connection == null) return null
        val values = (mOperationFuture as Builder).mValues as OperationImpl
        if (connection !is EmojiInputConnection) {
            connection = EmojiInputConnection(
                values.mOperationState as EditText, connection, info
            )
        }
        return connection as EmojiInputConnection?
    }

    /**
     * With mutate set, the node goes into both sets. Otherwise it goes only into the future set,
     * and only if the state set does not already hold it, so a node is not queued a second time in
     * the looser set.
     */
    internal fun add(node: LayoutNode, mutate: Boolean) {
        val future = mOperationFuture as DepthSortedSet
        val state = mOperationState as DepthSortedSet
        if (mutate) {
            state.add(node)
            future.add(node)
        } else {
            if (!(state.values as TreeSet<LayoutNode>).contains(node)) {
                future.add(node)
            }
        }
    }

    /**
     * With checkForMutableLayoutNode set, only the state set counts; otherwise membership in
     * either set is enough.
     */
    internal fun contains(node: LayoutNode, checkForMutableLayoutNode: Boolean): Boolean {
        val contains = ((mOperationState as DepthSortedSet).values as TreeSet<LayoutNode>).contains(node)
        if (!checkForMutableLayoutNode) {
            return contains || ((mOperationFuture as DepthSortedSet).values as TreeSet<LayoutNode>).contains(node)
        }

        return contains
    }

    /**
     * True when at least one of the two sets holds a node; false only when both are empty.
     */
    fun isNotEmpty(): Boolean {
        return !(((mOperationFuture as DepthSortedSet).values as TreeSet<LayoutNode>).isEmpty() &&
            ((mOperationState as DepthSortedSet).values as TreeSet<LayoutNode>).isEmpty())
    }

    /**
     * Reads the enabled flag from the AppCompatTextView styleable, defaulting to true when the
     * attribute is absent. Recycling in finally returns the TypedArray even if reading throws.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a: TypedArray = ((mOperationState as EditText).context)
            .obtainStyledAttributes(
                attrs,
                AppCompatR.styleable.AppCompatTextView,
                defStyleAttr,
                0
            )
        val enabled: Boolean
        enabled = try {
            if (a.hasValue(14)) a.getBoolean(14, true) else true
        } finally {
            a.recycle()
        }
        setEnabled(enabled)
    }

    /**
     * The InputMethodManager is created on first call by the lazy set in the View constructor and
     * reused afterwards.
     */
    fun getImm(): InputMethodManager {
        return (mOperationFuture as Lazy<InputMethodManager>).value
    }

    /**
     * Does nothing when the watcher already has the requested state. On a change it detaches the
     * watcher's init callback from EmojiCompat, under its write lock so the callback list is not
     * mutated during a concurrent read. When enabling, it reprocesses the current text with the
     * present load state.
     */
    fun setEnabled(enabled: Boolean) {
        val watcher = ((mOperationFuture as Builder).mValues as OperationImpl).mOperationFuture as EmojiTextWatcher
        if (watcher.mEnabled != enabled) {
            if (watcher.mInitCallback != null) {
                val compat = EmojiCompat.get()
                val initCallback: InitCallbackImpl = watcher.mInitCallback
                Preconditions.checkNotNull(initCallback, "initCallback cannot be null")
                val initLock: ReentrantReadWriteLock = compat.mInitLock
                initLock.writeLock().lock()
                try {
                    compat.mInitCallbacks.remove(initCallback)
                } finally {
                    initLock.writeLock().unlock()
                }
            }
            watcher.mEnabled = enabled
            if (enabled) {
                val loadState = EmojiCompat.get().getLoadState()
                EmojiTextWatcher.processTextOnEnablingEvent(watcher.mEditText, loadState)
            }
        }
    }

    /**
     * Publishes the state through the LiveData from any thread. SUCCESS completes the future with
     * the state and FAILURE completes it with the state's throwable. Any other state, such as
     * IN_PROGRESS, only updates the LiveData.
     */
    fun markState(newState: Operation.State) {
        val liveData = mOperationState as MutableLiveData<*>
        var notifyMainThread: Boolean
        // Several calls before the posted runnable runs coalesce: only the first finds NOT_SET and
        // posts, and the runnable then delivers whichever value was stored last.
        synchronized(liveData.mDataLock) {
            // Only the first pending value needs a post to the main thread
            notifyMainThread = liveData.mPendingData === MutableLiveData.NOT_SET
            liveData.mPendingData = newState
        }
        if (notifyMainThread) {
            val executor = ArchTaskExecutor.getInstance()
            val postValueRunnable = liveData.mPostValueRunnable
            val delegate = executor.mDelegate
            // Creates the main-thread handler at most once, by checking again inside the lock so
            // that two racing threads do not both create one.
            if (delegate.mMainHandler == null) {
                synchronized(delegate.mLock) {
                    if (delegate.mMainHandler == null) {
                        delegate.mMainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper())
                    }
                }
            }
            delegate.mMainHandler.post(postValueRunnable)
        }
        if (newState is SUCCESS) {
            (mOperationFuture as SettableFuture<Any?>).set(newState)
        } else if (newState is FAILURE) {
            (mOperationFuture as SettableFuture<*>).setException(newState.mThrowable)
        }
    }

    /**
     * Defers the InputMethodManager lookup until first use. NONE mode skips synchronization, so
     * the lazy value is meant to be read from one thread.
     */
    constructor(
        mOperationState: View
    ) {
        classId = 1
        this.mOperationState = mOperationState
        mOperationFuture = lazy(LazyThreadSafetyMode.NONE) {
            (this.mOperationState as View).context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Blocks on a task run by the network executor and, when it yields a JSON object, parses it
     * into Settings. It then writes the JSON with an added expires_at field to the cache file and
     * stores the instance identifier in shared preferences. It publishes the settings both to the
     * atomic reference and to the pending task.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(o: Any?): zzw<Any?> {
        val settingsJson = (mOperationState as CrashlyticsWorkers).network.executor
            .submit(`IdGenerator$$ExternalSyntheticLambda0`(2, this)).get() as JSONObject?
        if (settingsJson != null) {
            val controller = mOperationFuture as SettingsController
            val settingsData: Settings = (controller.settingsJsonParser as zza).parseSettingsJson(settingsJson)
            val expiresAtMillis = settingsData.expiresAtMillis
            val cachedSettingsIo = controller.cachedSettingsIo as zza
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            var writer: FileWriter? = null
            // A failure while adding expires_at or writing the file is only logged; the settings
            // are still logged, saved to preferences and published below.
            try {
                settingsJson.put("expires_at", expiresAtMillis)
                writer = FileWriter(cachedSettingsIo.zza as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                CommonUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings(
                settingsJson,
                "Loaded settings: "
            )
            val instanceId: String = (controller.settingsRequest as SettingsRequest).instanceId
            val editor: SharedPreferences.Editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.settings as AtomicReference<Settings>).set(settingsData)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Settings>)
                .trySetResult(settingsData)
        }
        return Tasks.forResult(null)
    }

    /**
     * classId 14 builds the crypto data source from an API provider and a mapper provider. Every
     * other id, including 15, builds the pinned-pairs use case from a repository provider and a
     * switching provider.
     */
    override fun get(): Any {
        return if (classId != 14) {
            GetSortedPinnedQuickPairsUseCase(
                (mOperationState as Provider<*>).get() as QuickRepoImpl,
                (mOperationFuture as SwitchingProvider).get() as ConvertWithRateUseCase
                )
        } else {
            CryptoCurrencyDataSource(
                (mOperationState as Provider<*>).get() as CryptoAPI,
                (mOperationFuture as dagger.internal.Provider<*>).get() as CryptoRateResponseMapper
            )
        }
    }

    /**
     * Detects the development platform from the Context held in tokens.lock. A non-zero version
     * resource identifier stores a platform label with the version string. Otherwise the presence
     * of a known asset file picks another label with no version, and when neither applies both
     * fields are null.
     */
    constructor(tokens: StartStopTokens) {
        classId = 12
        val unityVersion =
            CommonUtils.getResourcesIdentifier(
                tokens.lock as Context,
                "com.google.firebase.crashlytics.unity_version",
                "string"
            )
        val context = tokens.lock as Context
        if (unityVersion != 0) {
            mOperationState = "Unity"
            val unityVersionString = context.resources
                .getString(unityVersion)
            mOperationFuture = unityVersionString
            val message = "Unity Editor version is: $unityVersionString"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false
            try {
                if (context.assets != null) {
                    // Opening succeeds only if the asset exists; the stream is closed right away
                    // because only its presence matters.
                    val f: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    f?.close()
                    isFlutter = true
                }
            } catch (e: IOException) {
                // No Flutter assets, so not a Flutter app
            }
            if (isFlutter) {
                mOperationState = "Flutter"
                mOperationFuture = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                mOperationState = null
                mOperationFuture = null
            }
        }
    }

    /**
     * Index 0 maps to "top" and 1 to "bottom". Any other index, for example 2, logs an error and
     * keeps "top" as the key under which links are stored.
     */
    constructor(index: Int, constraintWidget: CLObject) {
        classId = 6
        mOperationState = constraintWidget
        var anchorName = "top"
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            } else {
                anchorName = "bottom"
            }
        }
        mOperationFuture = anchorName
    }

    /**
     * classId 8 attaches an EmojiTextWatcher to the EditText and installs the shared emoji
     * editable factory. Every other id wraps the EditText in a Builder for the input-connection
     * and enabled-state methods.
     */
    constructor(editText: EditText, classId: Int) {
        this.classId = classId
        when (classId) {
            8 -> {
                mOperationState = editText
                val editTextEnabledState = EmojiTextWatcher(editText)
                mOperationFuture = editTextEnabledState
                editText.addTextChangedListener(editTextEnabledState)
                // Double-checked creation of the process-wide factory. If the watcher class cannot
                // be loaded, the factory is still published, just without sWatcherClass.
                if (EmojiEditableFactory.sInstance == null) {
                    synchronized(EmojiEditableFactory.INSTANCE_LOCK) {
                        if (EmojiEditableFactory.sInstance == null) {
                            val factory = EmojiEditableFactory()
                            try {
                                EmojiEditableFactory.sWatcherClass = Class.forName(
                                    "android.text.DynamicLayout\$ChangeWatcher",
                                    false,
                                    EmojiEditableFactory::class.java.classLoader
                                )
                            } catch (t: Throwable) {
                                // Leave sWatcherClass unset
                            }
                            EmojiEditableFactory.sInstance = factory
                        }
                    }
                }
                editText.setEditableFactory(EmojiEditableFactory.sInstance)
            }
            else -> {
                mOperationState = editText
                mOperationFuture = Builder(editText)
            }
        }
    }

    companion object {
        @JvmStatic
        fun `linkTo_VpY3zN4$default`(
            impl: OperationImpl,
            anchor: HorizontalAnchor,
            margin: Float,
            mask: Int
        ) {
            // Bit 2 of the mask means the margin was left at its default
            val marginValue = if ((mask and 2) != 0) 0f else margin
            val goneMargin = 0f
            // The index mapping matches the constructor: 0 gives "top", 1 gives "bottom", and any
            // other value logs an error and falls back to "top".
            val index = anchor.index
            var anchorName = "top"
            if (index != 0) {
                if (index != 1) {
                    Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                } else {
                    anchorName = "bottom"
                }
            }
            val container: CLContainer = CLArray(CharArray(0))
            container.add(CLString.from(anchor.id.toString()))
            container.add(CLString.from(anchorName))
            container.add(CLNumber(marginValue))
            container.add(CLNumber(goneMargin))
            (impl.mOperationState as CLObject).put(impl.mOperationFuture as String, container)
        }
    }
}
