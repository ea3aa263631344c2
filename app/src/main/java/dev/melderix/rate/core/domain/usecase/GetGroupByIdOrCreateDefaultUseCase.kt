/*
 * Returns a group to show for a feature, falling back from the requested id to the feature's first
 * group and finally to a newly created default group.
 */
package dev.melderix.rate.core.domain.usecase

import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.model.GroupFeatureType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The group with this id, else the type's first group, else a new default group. */
class GetGroupByIdOrCreateDefaultUseCase(private val groupRepo: GroupRepoImpl) {
    /**
     * Serialises calls, so two callers that find no group at the same time cannot both create a
     * default group.
     */
    private val mutex = Mutex()

    suspend operator fun invoke(id: Long?, type: GroupFeatureType): Group = mutex.withLock {
        // A null id, or an id with no stored group, falls through to the next choice.
        id?.let { groupRepo.getById(it) }
            ?: groupRepo.getGroups(type).firstOrNull()
            ?: groupRepo.create(DEFAULT_GROUP_NAME, type)
    }

    companion object {
        const val DEFAULT_GROUP_NAME = "Main"
    }
}
