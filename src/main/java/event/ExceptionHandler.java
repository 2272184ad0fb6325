/*
 * Single-method callback that receives an Exception for the implementer to handle.
 */
package event;

public interface ExceptionHandler {
    void handle(Exception exception);
}
