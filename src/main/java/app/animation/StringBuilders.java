/*
 * Appends a string and then one character to a builder and returns the builder's whole text, so
 * ("images", '/') gives "images/".
 */
package app.animation;

public final class StringBuilders {

    public static String appendWithChar(final StringBuilder builder, final String str, final char trailingChar) {
        builder.append(str);
        builder.append(trailingChar);
        return builder.toString();
    }
}
