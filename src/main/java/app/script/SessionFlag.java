/*
 * Declares a setup hook and a check for the session reset-and-enable flag.
 */
package app.script;

public interface SessionFlag {
    void init();

    boolean checkOnResetAndEnable();
}
