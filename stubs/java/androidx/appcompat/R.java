// Stand-in for appcompat's R (appcompat is not a dependency of this app): the styleable array that
// OperationImpl reads. Its attributes do not exist here, so the array is empty.
package androidx.appcompat;

public final class R {
    public static final class styleable {
        public static final int[] AppCompatTextView = {};
    }
}
