package okhttp3

// `FormBody.Builder(8, insert, update)` in the DAO files is Room's upsertion adapter (FormBodyUpsertBridge).
// Type positions `FormBody.Builder` still name okhttp's real class.
typealias FormBody = dev.melderix.rate.core.db.dao.FormBodyUpsertBridge
