/*
 * Holds the four parsed arguments of the add-quick destination. equals, hashCode and toString all
 * cover the same four fields, so instances with equal values compare equal.
 */
package com.ramcosta.composedestinations.generated.quick.destinations

public class AddQuickScreenDestinationNavArgs(
  public val quickPairId: Long?,
  public val groupId: Long?,
  public val newCode: String?,
  public val reuseNotEdit: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddQuickScreenDestinationNavArgs) return false
    if (quickPairId != other.quickPairId) return false
    if (newCode != other.newCode) return false
    if (reuseNotEdit != other.reuseNotEdit) return false
    if (groupId != other.groupId) return false
    return true
  }

  /**
   * A null field adds 0. Example: all fields null with reuseNotEdit true gives 0, then 0, then
   * 1231, then 1231*31 = 38161.
   */
  override fun hashCode(): Int {
    var result = quickPairId?.hashCode() ?: 0
    result = result * 31 + (newCode?.hashCode() ?: 0)
    result = result * 31 + reuseNotEdit.hashCode()
    result = result * 31 + (groupId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "AddQuickScreenDestinationNavArgs(quickPairId=$quickPairId, newCode=$newCode, reuseNotEdit=$reuseNotEdit, groupId=$groupId)"
}
