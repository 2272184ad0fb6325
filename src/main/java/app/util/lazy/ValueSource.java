/*
 * Resolves a value through a supplier; implementations decide how.
 */
package app.util.lazy;

public interface ValueSource {

    interface ValueSupplier<T> {
        T get();
    }

    <T> T resolve(ValueSupplier<T> supplier);
}
