/*
 * Declares a single no-argument callback that returns no value.
 */
package app.script;

public interface Action {
  void run();
}
