/*
 * Holds either a task's value or its error, with the other field left null.
 */
package app.task;

import java.util.Arrays;

public final class TaskResult<V> {
   public final V value;
   public final Throwable error;

   public TaskResult(V value) {
      this.value = value;
      this.error = null;
   }

   public TaskResult(Throwable error) {
      this.error = error;
      this.value = null;
   }

   @Override public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof TaskResult)) {
         return false;
      }
      TaskResult<?> that = (TaskResult<?>) o;
      // Equal when the values match, or when both errors print the same text, so two distinct
      // IOException("x") results compare equal.
      if (this.value != null && this.value.equals(that.value)) {
         return true;
      } else if (this.error != null && that.error != null) {
         return this.error.toString().equals(that.error.toString());
      }
      return false;
   }

   @Override public final int hashCode() {
      // Both fields feed the hash.
      return Arrays.hashCode(new Object[] { value, error });
   }

}
