// Stand-in for constraintlayout-core's JSON-like parser (not a dependency of this app): the
// element types OperationImpl builds.
package androidx.constraintlayout.core.parser

open class CLElement(val content: CharArray)

open class CLContainer(content: CharArray) : CLElement(content) {
    val elements = ArrayList<CLElement>()
    fun add(element: CLElement) { elements.add(element) }
}

class CLArray(content: CharArray) : CLContainer(content)

class CLObject(content: CharArray) : CLContainer(content) {
    val named = LinkedHashMap<String, CLElement>()
    /**
     * Stored apart from elements here; the library adds a key element to them instead.
     */
    fun put(name: String, value: CLElement) { named[name] = value }
}

class CLNumber(val value: Float) : CLElement(CharArray(0))

class CLString(content: CharArray) : CLElement(content) {
    companion object {
        @JvmStatic fun from(text: String): CLString = CLString(text.toCharArray())
    }
}
