/*
 * One class, with its behaviour partly chosen by classId, implements several unrelated interfaces:
 * a Compose shape, a typeface factory, a wall clock, an object factory, a module version lookup
 * and the zzge read. Only toString and zza look at classId, and every other override behaves the
 * same for any id. All three typeface overrides go through the companion's
 * createAndroidTypefaceApi28, and both version overrides pass straight to DynamiteModule. The
 * companion also holds a settable sharedInstance and builds a FloatArray on demand, which it
 * stores on Arc.
 */
package androidx.work

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Looper
import androidx.compose.animation.core.ArcSpline.Arc
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Outline.Rectangle
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.emoji2.text.EmojiProcessor
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzoz
import com.google.android.gms.internal.measurement.zzpa
import com.google.android.gms.internal.measurement.zzpe
import com.google.android.gms.internal.measurement.zzpf
import com.google.android.gms.internal.measurement.zzpg
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzpr
import com.google.android.gms.internal.measurement.zzps
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.internal.measurement.zzqm
import com.google.android.gms.internal.measurement.zzqn
import com.google.android.gms.internal.measurement.zzrj
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.measurement.internal.zzge
import com.google.android.gms.measurement.internal.zzgi
import com.google.android.gms.tasks.zzu
import java.io.Serializable
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

public open class InputMergerFactory1(
    val classId: Int
) : Shape, PlatformTypefaces, DiagnosticsCallback, CoroutineContext.Key<Nothing>, Factory<Any>, Clock, IVersions, zzge<Any> {
    /**
     * Only id 4 gets a name of its own; every other id falls back to the default Object form of
     * class name and hash.
     */
    override fun toString(): String {
        return when (classId) {
            4 -> "RectangleShape"
            else -> super.toString()
        }
    }

    /**
     * Both callbacks discard the code and data they receive.
     */
    override fun onResultReceived(resultCode: Int, result: Any?) {}

    override fun onDiagnosticReceived(code: Int, data: Any?) {}

    /**
     * Each call builds a new zzu with 2 and a fresh single-thread executor, and nothing is cached,
     * so repeated calls create new executors.
     */
    override fun get(): Any {
        return zzu(2, Executors.newSingleThreadExecutor())
    }

    /**
     * Wall-clock milliseconds since the epoch, so the value can jump if the device clock is
     * changed.
     */
    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * There is no family name, so weight and style alone decide the result, and Normal with Normal
     * returns Typeface.DEFAULT.
     */
    override fun createDefault(weight: FontWeight, fontStyle: FontStyle): Typeface {
        return createAndroidTypefaceApi28(null, weight, fontStyle)
    }

    /**
     * The generic family's name, for example serif, is passed on and looked up by Typeface.create.
     */
    override fun createNamed(name: GenericFontFamily, weight: FontWeight, fontStyle: FontStyle): Typeface {
        return createAndroidTypefaceApi28(name.name, weight, fontStyle)
    }

    /**
     * variationSettings and context are not used, and the result is never null because the helper
     * always returns a Typeface.
     */
    override fun optionalOnDeviceFontFamilyByName(
        familyName: String, weight: FontWeight, style: FontStyle,
        variationSettings: FontVariation.Settings, context: Context
    ): Typeface? = createAndroidTypefaceApi28(familyName, weight, style)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The outline is a rectangle from the origin covering the whole size, whatever the
        // direction or density.
        return Rectangle(Rect(Offset.Zero, size))
    }

    // Reads the measurement flag selected by classId; the first reads force the flag holders to initialise.
    override fun zza(): Any {
        // Each branch first reads zzgi.zzbs and casts an instance, then returns the chosen zzb()
        // value. A cast throws ClassCastException if a holder yields another type. Id 25 narrows a
        // Long to Int, so out-of-range values wrap, for example 2^32 + 5 becomes 5. Any id outside
        // 23 to 28 takes the last branch.
        return when (classId) {
            23 -> {
                zzgi.zzbs
                zzpq.zza.zzb.instance as zzpr
                zzps.zza.zzb() as Boolean
            }
            24 -> {
                zzgi.zzbs
                zzql.zza.zzb.instance as zzqm
                zzqn.zza.zzb() as Boolean
            }
            25 -> {
                zzgi.zzbs
                zzpe.zza.zzb.instance as zzpf
                (zzpg.zza.zzb() as Long).toInt()
            }
            26 -> {
                zzgi.zzbs
                zzoy.zza.zzb.instance as zzoz
                zzpa.zza.zzb() as Boolean
            }
            27 -> {
                zzgi.zzbs
                zzrj.zza.get()
                zzrl.zzc.zzb() as Boolean
            }
            28 -> {
                zzgi.zzbs
                zzrj.zza.get()
                zzrl.zze.zzb() as Boolean
            }
            else -> {
                zzgi.zzbs
                zzrj.zza.get()
                zzrl.zzb.zzb() as Boolean
            }
        }
    }

    /**
     * The processor is not kept, and classId is fixed at 16, so zza takes its else branch.
     */
    public constructor(processor: EmojiProcessor) : this(16)

    public companion object {
        // Nothing in this class assigns it, so it stays null until a caller sets it.
        public var sharedInstance: InputMergerFactory1? = null

        // A thread without a Looper gets null here and so returns false.
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        // Lazily creates the shared percent table of Arc.
        fun getOurPercent(): FloatArray {
            val percent = Arc._ourPercent
            if (percent != null) {
                return percent
            }
            // A newly created table holds 91 zeros.
            val created = FloatArray(91)
            Arc._ourPercent = created
            return created
        }

        fun createAndroidTypefaceApi28(
            familyName: String?,
            weight: FontWeight,
            fontStyle: FontStyle
        ): Typeface {
            // Normal style, Normal weight and a null or empty family return DEFAULT without
            // building a new typeface.
            if (fontStyle == FontStyle.Normal && weight == FontWeight.Normal &&
                (familyName == null || familyName.isEmpty())
            ) {
                return Typeface.DEFAULT
            }

            // An empty but non-null name reaches this point when weight or style differs, and it
            // is looked up by name.
            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)

            // This overload takes a weight from 1 to 1000 and an italic flag, so Bold with Normal
            // style gives weight 700, not italic.
            return Typeface.create(base, weight.weight, fontStyle == FontStyle.Italic)
        }
    }

    /**
     * Throws NameNotFoundException if the package is not installed, and the returned signatures
     * array may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    public fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        return packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        ).signatures
    }

    /**
     * Returns false for any input.
     */
    fun isPrecomputedText(charSequence: CharSequence) = false

    fun parseResult(
        intent: Intent?,
        resultCode: Int
    ): Any? {
        // Yields the intent's data only when resultCode is RESULT_OK and the intent is non-null;
        // RESULT_CANCELED, for example, gives null.
        return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    override fun zza(context: Context, moduleIdentifier: String): Int {
        return DynamiteModule.getLocalVersion(context, moduleIdentifier)
    }

    /**
     * The boolean is passed unchanged to DynamiteModule.zza, and its result is returned.
     */
    override fun zzb(context: Context, moduleIdentifier: String, version: Boolean): Int {
        return DynamiteModule.zza(context, moduleIdentifier, version)
    }
}
