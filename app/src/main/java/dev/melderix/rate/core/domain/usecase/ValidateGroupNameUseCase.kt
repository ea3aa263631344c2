/*
 * Checks a proposed group name against blankness and a length limit.
 */
package dev.melderix.rate.core.domain.usecase

/** A group name is valid when it is not blank and at most [MAX_LENGTH] characters once trimmed. */
class ValidateGroupNameUseCase {
    /**
     * "  ab  " passes as length 2, because only the trimmed length is checked.
     */
    operator fun invoke(name: String): Boolean = name.isNotBlank() && name.trim().length <= MAX_LENGTH

    companion object {
        const val MAX_LENGTH = 30
    }
}
