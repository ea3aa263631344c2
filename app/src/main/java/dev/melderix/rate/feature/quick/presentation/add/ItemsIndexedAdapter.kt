/*
 * A content-type callback for lazy list sections; it stores a section number and a list but reads
 * neither.
 */
package dev.melderix.rate.feature.quick.presentation.add

/** The content type of row `index` in a currency or pair list section: none; [kind] names the section. */
class ItemsIndexedAdapter(
    val kind: Int,
    val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
