/*
 * Runs one of several small jobs picked by kind: a delete by id through the shared delete
 * statement of the group, portfolio or quick-pair DAO, or an event logged through the given
 * controller. Each delete binds id to the statement's single placeholder, runs it in its own
 * transaction and hands the statement back to the DAO whatever the outcome.
 */
package dev.melderix.rate.core.db.dao

import android.os.Bundle
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import java.util.concurrent.Callable

// kind 1 logs a fatal event with the given timestamp; the other kinds delete a row by id
@Suppress("LocalVariableName")
internal class DeleteByIdCallable(
    private val kind: Int,
    private val id: Long,
    private val target: Any,
) : Callable<Any?> {
    /**
     * Delete kinds return the number of rows removed, and kind 1 returns null. A target of the
     * wrong type for its kind throws ClassCastException.
     */
    public override fun call(): Any? {
        when (this.kind) {
            0 -> {
                val _dao: GroupDao_Impl = target as GroupDao_Impl
                // The shared statement is handed back in the outer finally, even when the delete
                // throws.
                val _stmt = _dao.__preparedStmtOfDelete.acquire()
                // The delete takes one argument, at index 1, and id is bound before the
                // transaction begins.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                try {
                    // The delete commits only if setTransactionSuccessful runs. An exception skips
                    // it, and endTransaction then rolls back.
                    _dao.__db.beginTransaction()
                    try {
                        // executeUpdateDelete gives the number of rows the statement removed; an
                        // id with no row gives 0, and that still commits.
                        val _result: Int = _stmt.executeUpdateDelete()
                        _dao.__db.setTransactionSuccessful()
                        // Returning here still runs both finally blocks, the inner one first: the
                        // transaction ends committed, and then the statement is released.
                        return _result
                    } finally {
                        _dao.__db.endTransaction()
                    }
                } finally {
                    _dao.__preparedStmtOfDelete.release(_stmt)
                }
            }
            1 -> {
                val eventBundle = Bundle()
                // No database or transaction is involved here: the bundle holds fatal and
                // timestamp and goes to the controller's analyticsEventLogger.
                eventBundle.putInt("fatal", 1)
                // For this kind, id carries the timestamp rather than a row id.
                eventBundle.putLong("timestamp", id)
                (target as CrashlyticsController).analyticsEventLogger.logEvent(eventBundle)
                return null
            }
            2 -> {
                // Same steps as kind 0, but against the portfolio DAO's own shared delete
                // statement and database.
                val _dao_1: PortfolioDao_Impl = target as PortfolioDao_Impl
                val _stmt_1 = _dao_1.__preparedStmtOfDelete.acquire()
                var _argIndex_1: Int = 1
                _stmt_1.bindLong(_argIndex_1, id)
                try {
                    _dao_1.__db.beginTransaction()
                    try {
                        val _result_1: Int = _stmt_1.executeUpdateDelete()
                        _dao_1.__db.setTransactionSuccessful()
                        return _result_1
                    } finally {
                        _dao_1.__db.endTransaction()
                    }
                } finally {
                    _dao_1.__preparedStmtOfDelete.release(_stmt_1)
                }
            }
            else -> {
                // This branch handles every kind not matched above, including unknown ones, and
                // always treats target as a QuickPairDao_Impl.
                val _dao_2: QuickPairDao_Impl = target as QuickPairDao_Impl
                val _stmt_2 = _dao_2.__preparedStmtOfDelete.acquire()
                var _argIndex_2: Int = 1
                _stmt_2.bindLong(_argIndex_2, id)
                try {
                    _dao_2.__db.beginTransaction()
                    try {
                        val _result_2: Int = _stmt_2.executeUpdateDelete()
                        _dao_2.__db.setTransactionSuccessful()
                        return _result_2
                    } finally {
                        _dao_2.__db.endTransaction()
                    }
                } finally {
                    _dao_2.__preparedStmtOfDelete.release(_stmt_2)
                }
            }
        }
    }
}
