package event;

/**
 * Builds a Transport for a name and encoding, using the given payload mapper.
 */
public interface EventFactory {
    Transport create(String name, EncodingName encodingName, c6.e_2 payloadMapper);
}
