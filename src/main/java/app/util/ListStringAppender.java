/*
 * Appends a list's string form and a suffix to the given builder, mutating it, and returns the
 * builder's whole content; with a builder holding "A(", the list [1, 2] and ')' it returns "A([1,
 * 2])".
 */
package app.util;

import java.util.List;

/** StringBuilderにリストと文字を追加し、その文字列を返す */
public final class ListStringAppender {

  public static String buildString(
      StringBuilder sb, List list, char suffix) {
    sb.append(list);
    sb.append(suffix);
    return sb.toString();
  }
}
