/*
 * Choices of rendering path: automatic, hardware or software.
 */
package app.task;

public enum RenderMode {

  AUTOMATIC,
  HARDWARE,
  SOFTWARE,
}
