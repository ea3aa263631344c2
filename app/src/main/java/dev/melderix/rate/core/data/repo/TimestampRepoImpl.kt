/*
 * Loads the time once at construction, and each set updates the file first and then the flow.
 */
package dev.melderix.rate.core.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.time.OffsetDateTime

/** When the rates were last fetched successfully, kept in [file]. */
class TimestampRepoImpl(private val file: File) {
    /**
     * Text that is not an ISO offset date-time makes construction throw DateTimeParseException.
     */
    private val state = MutableStateFlow(if (file.exists()) OffsetDateTime.parse(file.readText()) else null)

    val lastUpdate: Flow<OffsetDateTime?> = state

    fun set(time: OffsetDateTime) {
        file.writeText(time.toString())
        state.value = time
    }
}
