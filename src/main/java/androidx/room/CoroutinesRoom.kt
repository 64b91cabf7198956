package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
  companion object {
    @JvmStatic
    suspend fun <R> execute(
      db: RoomDatabase,
      inTransaction: Boolean,
      callable: Callable<R>
    ): R {
      // Use the transaction dispatcher if we are on a transaction coroutine, otherwise
      // use the database dispatchers.
      if (db.isOpen && db.inTransaction()) {
        // When both checks hold, the callable runs directly in the caller's coroutine with no
        // context switch.
        return callable.call()
      }
      // The transaction executor for a transaction, else the query executor.
      val context = if (inTransaction) db.transactionExecutor.asCoroutineDispatcher()
        else db.queryExecutor.asCoroutineDispatcher()
      return withContext(context) {
        callable.call()
      }
    }
  }
}
