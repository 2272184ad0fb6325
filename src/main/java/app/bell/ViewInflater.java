/*
 * Inflates a layout with the parent's context after null-checking the parent and the obtained
 * inflater; the two string arguments only label those checks' error messages.
 */
package app.bell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewInflater {
   public static View inflateView(ViewGroup parent, String parentName, String inflaterName, int layoutId, ViewGroup root, boolean attachToRoot) {
      Intrinsics.checkNotNullParameter(parent, parentName);
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, inflaterName);
      return inflater.inflate(layoutId, root, attachToRoot);
   }
}
