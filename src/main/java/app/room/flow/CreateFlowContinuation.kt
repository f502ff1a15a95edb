/*
 * Builds a cold Flow that runs a query callable once at start, and again each time Room's
 * invalidation tracker reports a change to any of the given tables. A conflated signal channel
 * merges bursts of invalidations into a single rerun. A rendezvous result channel makes each query
 * wait until the collector has taken the previous result. The query runs on the transaction
 * dispatcher, or on a query-executor dispatcher cached in the database.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.flow

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.transactionDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

internal fun <T> createFlow(inTransaction: Boolean, db: RoomDatabase, tableNames: Array<String>, callable: Callable<T?>): Flow<T?> {
   return flow {
      val context = if (inTransaction) {
         db.transactionDispatcher
      } else {
         // Caches the dispatcher under one key so every flow on this database shares the same
         // wrapper around queryExecutor.
         db.backingFieldMap.getOrPut("QueryDispatcher") { db.queryExecutor.asCoroutineDispatcher() } as kotlinx.coroutines.CoroutineDispatcher
      }
      coroutineScope {
         val channel = Channel<Unit>(Channel.CONFLATED)
         val resultChannel = Channel<T?>(Channel.RENDEZVOUS)
         val observer = TableInvalidationObserver(tableNames, channel)
         channel.trySend(Unit) // Initial signal to perform first query.
         // Adding the observer inside this coroutine and removing it in finally detaches it when
         // the collector cancels or the callable throws.
         launch(context) {
            db.invalidationTracker.addObserver(observer)
            try {
               for (ignored in channel) {
                  resultChannel.send(callable.call())
               }
            } finally {
               db.invalidationTracker.removeObserver(observer)
            }
         }
         emitAll(resultChannel)
      }
   }
}

internal class TableInvalidationObserver(tableNames: Array<String>, val channel: SendChannel<Unit>) : InvalidationTracker.Observer(tableNames) {
   /**
    * On the conflated channel this never suspends, so the tracker's callback returns at once even
    * while a query is still running.
    */
   override fun onInvalidated(tables: Set<String>) {
      channel.trySend(Unit)
   }
}
