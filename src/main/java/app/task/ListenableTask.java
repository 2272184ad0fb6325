/*
 * Runs a Callable on a shared background pool and delivers its TaskResult to listeners on the main
 * thread. The constructor submits the work at once; when it ends, CallableFuture.done stores the
 * result through setResult, which posts a ResultNotifier to the main-looper handler. A listener
 * added after a result is stored is also called at once, on the thread that adds it.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListenableTask<T> {

   public static ExecutorService executor = Executors.newCachedThreadPool();

   public final LinkedHashSet failureListeners = new LinkedHashSet(1);
   public final LinkedHashSet successListeners = new LinkedHashSet(1);
   public final Handler handler = new Handler(Looper.getMainLooper());

   public volatile TaskResult<T> result = null;

   public ListenableTask(Callable<TaskResult<T>> callable) {
      // Work starts during construction, so listeners may be added before or after it completes.
      executor.execute(new CallableFuture(callable));
   }

   public final synchronized ListenableTask<T> addFailureListener(ResultListener<Throwable> listener) {
      if (this.result != null && this.result.error != null ) {
         listener.onResult(this.result.error);
      }
      this.failureListeners.add(listener);
      return this;
   }

   public final synchronized ListenableTask<T> addSuccessListener(final ResultListener<T> listener) {
      if (this.result != null && this.result.value != null ) {
         listener.onResult(this.result.value);
      }
      this.successListeners.add(listener);
      return this;
   }

   // Only one result may be stored; a second call throws IllegalStateException.
   public final void setResult(TaskResult<T> result) {
      if (this.result != null) {
         throw new IllegalStateException("A task may only be set once.");
      }
      this.result = result;
      handler.post(new ResultNotifier(this));
   }

   public final class CallableFuture extends FutureTask<TaskResult<T>> {

      public CallableFuture(Callable<TaskResult<T>> callable) {
         super(callable);
      }

      /**
       * Runs on the worker thread once the callable ends. A cancelled task stores nothing, so no
       * listener is called, and an exception thrown by the callable arrives as ExecutionException
       * and is stored as the error.
       */
      @Override public final void done() {
         if (this.isCancelled()) {
            return;
         }

         try {
            ListenableTask.this.setResult(get());
         } catch (InterruptedException | ExecutionException e) {
            ListenableTask.this.setResult(new TaskResult<>(e));
         }
      }
   }

}
