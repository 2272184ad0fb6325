/*
 * Runs on the main thread to deliver a task's stored result: a non-null value goes to each success
 * listener; otherwise the error goes to each failure listener, or is logged when none are
 * registered.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

public final class ResultNotifier implements Runnable {

    public final ListenableTask task;

    @SuppressWarnings({"unchecked", "rawtypes"})
   public ResultNotifier(ListenableTask listenableTask) {
      this.task = listenableTask;
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   @Override
   public final void run() {
      if (task.result == null) {
         return;
      }
      TaskResult result = this.task.result;
      final Object value = result.value;
      Throwable error;
      if (value != null) {
         synchronized (task) {
            // The set is copied under the task's lock, so a listener that adds another listener
            // during its callback does not break the loop.
            List<ResultListener<Object>> listeners = new ArrayList<>(this.task.successListeners);
            for (ResultListener<Object> l : listeners) {
               l.onResult(value);
            }
         }
         return;
      } else {
         error = result.error;
         synchronized (task) {
            List<ResultListener<Throwable>> listeners = new ArrayList<>(this.task.failureListeners);
            if (listeners.isEmpty()) {
               Logger.error("Lottie encountered an error but no failure listener was added:", error);
               return;
            } else {
               for (ResultListener<Throwable> l : listeners) {
                  l.onResult(error);
               }
               return;
            }
         }
      }
   }
}
