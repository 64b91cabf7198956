package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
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
      if (db.t() && db.n()) {
        // When both checks hold, the callable runs directly in the caller's coroutine with no
        // context switch.
        return callable.call()
      }
      // A context element found under this key overrides the inTransaction choice below.
      val transactionElement = coroutineContext[z0.a_5]
      val context = transactionElement?.a()
        ?: if (inTransaction) c0.b(db) else c0.a(db)
      return withContext(context) {
        callable.call()
      }
    }
  }
}
