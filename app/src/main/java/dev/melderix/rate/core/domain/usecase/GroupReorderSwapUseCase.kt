/*
 * Swaps the display positions of two groups by saving each one with the other's order index.
 */
package dev.melderix.rate.core.domain.usecase

import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.domain.model.Group

/** A dragged group takes the place of the one it is dropped on, and that one takes its place. */
class GroupReorderSwapUseCase(private val groupRepo: GroupRepoImpl) {
    suspend operator fun invoke(from: Group, to: Group) {
        // Both copies use the indices as they were passed in, so indices 2 and 5 become 5 and 2
        // even though the first save lands before the second.
        groupRepo.save(from.copy(orderIndex = to.orderIndex))
        groupRepo.save(to.copy(orderIndex = from.orderIndex))
    }
}
