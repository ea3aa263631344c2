/*
 * Declares the app's Room database with one accessor per DAO; Database_Impl overrides each, and
 * the dependency component builds it through Room.databaseBuilder under the file name rate.db.
 */
package dev.melderix.rate.core.db

import androidx.room.RoomDatabase
import dev.melderix.rate.core.db.dao.CodeUseStatDao_Impl
import dev.melderix.rate.core.db.dao.GroupDao_Impl
import dev.melderix.rate.core.db.dao.PortfolioDao_Impl
import dev.melderix.rate.core.db.dao.QuickPairDao_Impl

/** Entities RoomGroup, RoomQuickPair, RoomAsset, RoomCodeUseStat; converters in typeconverters. */
abstract class Database : RoomDatabase() {
    abstract fun quickDao(): QuickPairDao_Impl

    abstract fun assetsDao(): PortfolioDao_Impl

    abstract fun groupDao(): GroupDao_Impl

    abstract fun codeUseStatDao(): CodeUseStatDao_Impl
}
