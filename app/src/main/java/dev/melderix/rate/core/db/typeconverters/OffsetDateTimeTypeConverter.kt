/*
 * Both overloads erase to the same JVM signature, hence the JvmName on the nullable one, which
 * maps null to null.
 */
package dev.melderix.rate.core.db.typeconverters

import java.time.OffsetDateTime

/** Dates are stored as their toString text; the readers parse it back inline. */
object OffsetDateTimeTypeConverter {
    fun fromOffsetDateTime(value: OffsetDateTime): String = value.toString()

    @JvmName("fromNullableOffsetDateTime")
    fun fromOffsetDateTime(value: OffsetDateTime?): String? = value?.toString()
}
