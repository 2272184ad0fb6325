/*
 * Typed transport with no declared methods; EventFactory returns it as a raw type.
 */
package event;

public interface Transport<T> {

}
