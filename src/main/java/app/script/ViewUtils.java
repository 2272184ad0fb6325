/*
 * Static view helpers: Glide image loading with cropping and a placeholder, updating an EditText
 * only when its text really changes, showing or hiding an error text, short toasts from string
 * resources, and a UTF-8 byte test. All the toast helpers funnel into showToast. The image loaders
 * differ only in how they handle the placeholder and the crop shape.
 */
package app.script;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalrinex.garnevan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.MultiTransformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    /**
     * Throws for a null url. A blank url is passed to Glide as null instead of the blank string,
     * and the image is center-cropped.
     */
    public static final void loadImage(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load(StringsKt.isBlank(url) ? null : url).transform(new CenterCrop())).into(view);
    }

    /**
     * Falls back to the ph_carer_black drawable when the url is null or blank. For example, "  "
     * becomes null and then that resource id. The image is center-cropped and then circle-cropped.
     */
    public static final void loadImageWithPlaceholder(ImageView view, String url) {
        Object model = url;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(view.getContext());
        if (url != null) {
            if (StringsKt.isBlank(url)) {
                url = null;
                model = null;
            }
            if (url == null) {
                model = Integer.valueOf(R.drawable.ph_carer_black);
            }
        } else {
            model = Integer.valueOf(R.drawable.ph_carer_black);
        }
        com.bumptech.glide.RequestBuilder request = requestManager.asDrawable().load(model);
        Objects.requireNonNull(request);
        ((com.bumptech.glide.RequestBuilder) request.transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))).into(view);
    }

    /**
     * Behaves like loadImage: a null url throws, a blank url loads null, and the result is
     * center-cropped.
     */
    public static final void loadImageUrl(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load(StringsKt.isBlank(url) ? null : url).transform(new CenterCrop())).into(view);
    }

    /**
     * Calling setText with an unchanged value would reset the cursor and notify text watchers, so
     * the method returns early whenever the text already matches.
     */
    public static final void setTextIfChanged(EditText editText, CharSequence charSequence) {
        Editable editable = editText.getText();
        String currentText = editable != null ? editable.toString() : null;
        // This equals check catches a String with the same text. A StringBuilder with the same
        // characters does not count as equal here, so it is compared character by character below.
        if (!Intrinsics.areEqual(charSequence, currentText)) {
            boolean sequenceEmpty = charSequence == null || charSequence.length() == 0;
            boolean currentEmpty = currentText == null || currentText.length() == 0;
            // Nothing to do when both the new and the current text are empty.
            if (!sequenceEmpty || !currentEmpty) {
                // A Spanned value skips the character comparison, so its spans are applied even
                // when its characters already match.
                if (charSequence instanceof Spanned) {
                    if (Intrinsics.areEqual(charSequence, currentText)) {
                        return;
                    }
                } else {
                    boolean isDifferent = true;
                    compare:
                    {
                        // Example: a StringBuilder holding "abc" against current text "abc" has
                        // the same length and matching chars, so isDifferent becomes false and
                        // nothing is set. "abd" breaks out with isDifferent still true.
                        if ((charSequence == null) == (currentText == null)) {
                            if (charSequence != null) {
                                int length = charSequence.length();
                                Intrinsics.checkNotNull(currentText);
                                if (length == currentText.length()) {
                                    for (int i = 0; i < length; i++) {
                                        if (charSequence.charAt(i) != currentText.charAt(i)) {
                                            break compare;
                                        }
                                    }
                                    isDifferent = false;
                                }
                            } else {
                                isDifferent = false;
                            }
                        }
                    }
                    if (!isDifferent) {
                        return;
                    }
                }
                editText.setText(charSequence);
                try {
                    CharSequence text = editText.getText();
                    // Moves the cursor to the end of the new text. An IndexOutOfBoundsException
                    // from setSelection is ignored.
                    editText.setSelection(text != null ? text.length() : 0);
                } catch (IndexOutOfBoundsException unused) {
                }
            }
        }
    }

    public static final void setSelectedState(EditText editText, int i2) {
        // Any nonzero value marks the field as selected.
        editText.setSelected(i2 != 0);
    }

    public static final void setTextOrHide(app.binding.ErrorStateBinding errorStateBinding, int i2) {
        // An unknown string id throws Resources.NotFoundException. The handler then clears the
        // text and sets the root to INVISIBLE (4) instead of VISIBLE (0), so the root keeps its
        // space in the layout.
        try {
            errorStateBinding.errorText.setText(i2);
            View root = errorStateBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            root.setVisibility(0);
        } catch (Resources.NotFoundException unused) {
            errorStateBinding.errorText.setText((CharSequence) null);
            View root = errorStateBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            root.setVisibility(4);
        }
    }

    public static final void showToast(Context context, int i2, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(formatArgs, "formatArg");
        // Duration 0 is Toast.LENGTH_SHORT. The arguments fill the format specifiers in the string
        // resource.
        Toast.makeText(context, context.getString(i2, Arrays.copyOf(formatArgs, formatArgs.length)), 0).show();
    }

    // The name the sign screen shows its short messages under.
    public static final void showMessage(Context context, int i2) {
        showToast(context, i2);
    }

    public static final void showToastFromView(View view, int i2, Object... formatArgs) {
        // Takes the context from the view and forwards a copy of the arguments to showToast.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        showToast(context, i2, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    // UTF-8 continuation bytes lie in -128..-65.
    public static boolean isNotContinuationByte(byte b) {
        // Example: 'A' is 65 and passes. 0x80 is -128 and fails, 0xBF is -65 and fails, and -64 is
        // the smallest byte that passes.
        return b > -65;
    }
}
