/*
 * Builds a Transport from a name, an EncodingName and a payload transformer.
 */
package event;

public interface EventFactory {
    Transport create(String name, EncodingName encodingName, com.google.android.datatransport.Transformer payloadMapper);
}
