/*
 * Forwards each asset operation straight to the portfolio DAO. Results on missing ids, duplicates
 * or conflicts are therefore whatever the DAO does.
 */
package dev.melderix.rate.feature.portfolio.data

import dev.melderix.rate.core.db.dao.PortfolioDao_Impl
import dev.melderix.rate.core.db.entity.RoomAsset
import kotlinx.coroutines.flow.Flow

class PortfolioRepoImpl(private val dao: PortfolioDao_Impl) {
    fun observeAssets(groupId: Long): Flow<List<RoomAsset>> = dao.observeAllByGroupId(groupId)

    suspend fun getById(id: Long): RoomAsset? = dao.getById(id)

    suspend fun add(assets: List<RoomAsset>) {
        dao.insertAll(assets)
    }

    suspend fun save(asset: RoomAsset) {
        dao.upsert(asset)
    }

    /**
     * Only asset.id is used, so the other fields of the passed asset make no difference.
     */
    suspend fun delete(asset: RoomAsset) {
        dao.delete(asset.id)
    }
}
