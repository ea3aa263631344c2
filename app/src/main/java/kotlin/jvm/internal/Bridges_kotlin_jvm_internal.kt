// EnumUnboxingLocalUtility calls Intrinsics' non-public statics by name; they are reached by
// reflection on the real class.
package kotlin.jvm.internal

/**
 * Any code in this package that names Intrinsics resolves to IntrinsicsBridge through this alias.
 */
typealias Intrinsics = IntrinsicsBridge

object IntrinsicsBridge {
    /**
     * Loaded when the object is first used; if the class cannot be found, initializing the object
     * fails.
     */
    private val real = Class.forName("kotlin.jvm.internal.Intrinsics")

    /**
     * Looks the method up by exact parameter types on every call and opens it with isAccessible.
     * The null receiver means only static methods can be called.
     */
    private fun call(name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
        real.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(null, *args)

    /**
     * The result is cast back to the argument's type T, unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Throwable> sanitizeStackTrace(throwable: T, classNameToDrop: String): T =
        call("sanitizeStackTrace", arrayOf(Throwable::class.java, String::class.java), throwable, classNameToDrop) as T

    fun createParameterIsNullExceptionMessage(paramName: String): String =
        call("createParameterIsNullExceptionMessage", arrayOf(String::class.java), paramName) as String
}
