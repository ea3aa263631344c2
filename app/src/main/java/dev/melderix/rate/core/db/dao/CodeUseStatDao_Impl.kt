package dev.melderix.rate.core.db.dao

import dev.melderix.rate.core.db.Database_Impl
import okhttp3.FormBody

class CodeUseStatDao_Impl(
    public val __db: Database_Impl
) {
    public val __upsertionAdapterOfRoomCodeUseStat: FormBody.Builder

    init {
        // Built once per DAO, with the insert adapter passed before the update adapter.
        this.__upsertionAdapterOfRoomCodeUseStat = FormBody.Builder(8,
                CodeUseStatInsertAdapter(__db, 7), CodeUseStatUpdateAdapter(__db, 1))
    }
}
