// Bridge: OperationImpl reads LiveData's package-private NOT_SET as `MutableLiveData.NOT_SET`, which
// a Java class cannot gain; MutableLiveData is this LiveData subclass, the same as the library's.
package androidx.lifecycle

typealias MutableLiveData<T> = MutableLiveDataBridge<T>

open class MutableLiveDataBridge<T> : LiveData<T>() {
    // Raised from protected to public, so outside code can call both setters, as it can on the
    // library's MutableLiveData.
    public override fun postValue(value: T) = super.postValue(value)
    public override fun setValue(value: T) = super.setValue(value)

    companion object {
        // Read once by reflection when the class initializes; the !! throws if the field holds
        // null.
        val NOT_SET: Any = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)!!
    }
}
