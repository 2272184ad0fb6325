/*
 * Tests an int by whether EnumNumbers.forNumber maps it to a nonzero result.
 */
package app.script;

public final class BoolIntMapper implements ValueVerifier {
    public static final BoolIntMapper INSTANCE = new BoolIntMapper();

    @Override
    public final boolean test(int i) {
        return EnumNumbers.forNumber(i) != 0;
    }
}
