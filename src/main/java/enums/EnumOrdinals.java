/*
 * Reads the server type from a JVM system property on every call and parses it as an int.
 */
package enums;

/**
 * The server type the build talks to: 0 local, 1 staging, 2 production.
 * The setting "garnevan.serverType" picks it; a build without it talks to the local server.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int index) {
        // A non-numeric property value throws NumberFormatException.
        return Integer.parseInt(System.getProperty("garnevan.serverType", "0"));
    }
}
