/*
 * Reads and writes groups of one feature type through the group DAO and turns stored rows into
 * domain groups. A new group is placed after the last one in order.
 */
package dev.melderix.rate.core.data.repo

import dev.melderix.rate.core.db.dao.GroupDao_Impl
import dev.melderix.rate.core.db.entity.RoomGroup
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.model.GroupFeatureType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.OffsetDateTime

class GroupRepoImpl(private val dao: GroupDao_Impl) {
    /**
     * Unlike getGroups, this keeps the order in which the DAO emits rows; no sort is applied.
     */
    fun observeGroups(type: GroupFeatureType): Flow<List<Group>> =
        dao.observeAllByFeatureType(type).map { groups -> groups.map { it.toGroup() } }

    suspend fun getGroups(type: GroupFeatureType): List<Group> =
        dao.getAllByFeatureType(type).sortedBy { it.orderIndex }.map { it.toGroup() }

    suspend fun getById(id: Long): Group? = dao.getById(id)?.toGroup()

    suspend fun create(name: String, type: GroupFeatureType): Group {
        // Takes the next index after the highest: no groups give -1 + 1 = 0, and indexes 0 and 2
        // give 3.
        val orderIndex = (dao.getAllByFeatureType(type).maxOfOrNull { it.orderIndex } ?: -1) + 1
        val group = RoomGroup(0, name, orderIndex, OffsetDateTime.now(), type)
        val id = dao.insert(group)
        // The row was built with id 0; the id that insert returns replaces it in the returned
        // group.
        return group.copy(id = id).toGroup()
    }

    suspend fun rename(group: Group, name: String) = save(group.copy(name = name))

    // The group's pairs and assets stay in their tables; no statement deletes by group.
    suspend fun delete(group: Group) {
        dao.delete(group.id)
    }

    suspend fun save(group: Group) {
        dao.insert(RoomGroup(group.id, group.name, group.orderIndex, group.creationTime, group.featureType))
    }
}

private fun RoomGroup.toGroup() = Group(id, name, orderIndex, creationTime, featureType)
