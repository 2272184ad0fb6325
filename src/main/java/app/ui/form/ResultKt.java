/*
 * Collects static helpers that share no state: numeric ones (clamping, distance, interpolation,
 * angle wrapping, sRGB/linear conversion), Android ones (placing a guideline, reading and writing
 * Bundle values, linking a navigation bar to a navigation controller), and ones working on type
 * declarations, message extensions and method names. interpolateColor runs each colour channel
 * through srgbToLinear, blends it, then converts back with linearToSrgb. toSetterName delegates to
 * toAccessorName with prefix "set" and flag 4. wrapFailure and unwrapOrThrow pair up: the first
 * wraps a throwable in zb.j_2.a_2, and the second rethrows the throwable held in such a value and
 * ignores any other value.
 */
package app.ui.form;

import ac.x_2;
import ac.z_2;

import android.os.Bundle;

import androidx.constraintlayout.widget.Guideline;

import app.binding.IndicatorBinding;

import fa.g_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import le.m_2;

import me.e0_2;
import me.l0_2;
import me.w0_2;
import me.x0_2;

import pe.f_2;
import pe.j_2;
import pe.k_2;
import pe.l_2;

import vc.h_2;

import we.p_2;

import yc.p0_2;

public final class ResultKt {

    /**
     * Builds a map that pairs the o() result of each declared type parameter of from with a
     * projection made by kc.d_2.a from the default type of the matching declared type parameter of
     * to. The pairing is done through ac.p_2.x0 and z_2.S, and the map is passed to w0_2 together
     * with false.
     */
    public static final x0_2 createTypeSubstitutor(yc.e_2 from, yc.e_2 to) {
        h_2.h(to, "to");
        from.z().size();
        to.z().size();
        Iterable fromParameters = from.z();
        h_2.g(fromParameters, "from.declaredTypeParameters");
        ArrayList fromConstructors = new ArrayList(ac.l_2.F(fromParameters, 10));
        for (Object next : fromParameters) {
            fromConstructors.add(((p0_2) next).o());
        }
        Iterable toParameters = to.z();
        h_2.g(toParameters, "to.declaredTypeParameters");
        ArrayList toProjections = new ArrayList(ac.l_2.F(toParameters, 10));
        Iterator iterator = toParameters.iterator();
        while (iterator.hasNext()) {
            yc.h_2 parameter = (p0_2) iterator.next();
            h_2.g(parameter, "it");
            l0_2 defaultType = parameter.r();
            h_2.g(defaultType, "it.defaultType");
            toProjections.add(kc.d_2.a(defaultType));
        }
        Map substitution = z_2.S(ac.p_2.x0(fromConstructors, toProjections));
        return new w0_2(substitution, false);
    }

    /**
     * Clamps into [0, max], with Math.max applied last. A negative max therefore gives 0, e.g.
     * clampDouble(5, -1) = max(0, -1) = 0.
     */
    public static double clampDouble(double value, double max) {
        return Math.max(0.0d, Math.min(max, value));
    }

    /**
     * Math.min with Integer.MAX_VALUE never changes value, so negatives become 0 and every other
     * value passes through, e.g. -7 gives 0.
     */
    public static int clampToPositiveInt(int value) {
        return Math.max(0, Math.min(Integer.MAX_VALUE, value));
    }

    /**
     * Computes the Euclidean distance in double and narrows it to float, e.g. (0,0) to (3,4) gives
     * 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot((double) (x2 - x1), (double) (y2 - y1));
    }

    // Returns null when a type constructor is met twice (recursive expansion).
    public static final f_2 findRootTypeConstructor(f_2 type, HashSet visited) {
        g_2 context = g_2.a;
        h_2.h(type, "$this$typeConstructor");
        j_2 constructor = l_2.a_2.i(context, type);
        // A constructor that is already in visited ends the walk with null. The same set is shared
        // by every recursive call and keeps its entries after the call returns.
        if (!visited.add(constructor)) {
            return null;
        }
        k_2 typeParameter = context.u(constructor);
        f_2 expanded;
        // If context.u finds no k_2 and the constructor fails ne.c_2.a_2.s, type itself is
        // returned. Otherwise the walk continues on k(type), and a null from k or from the
        // recursion gives null.
        if (typeParameter == null) {
            if (!ne.c_2.a_2.s(constructor)) {
                return type;
            }
            f_2 underlying = ne.c_2.a_2.k(type);
            if (underlying == null) {
                return null;
            }
            expanded = findRootTypeConstructor(underlying, visited);
            if (expanded == null) {
                return null;
            }
            // If type fails x(), the expanded result is returned unchanged. If type passes x() and
            // expanded also passes x(), or is a pe.g_2 that passes y(), type itself is kept. Any
            // other case falls through to context.w(expanded).
            if (!ne.c_2.a_2.x(type)) {
                return expanded;
            }
            if (ne.c_2.a_2.x(expanded) || expanded instanceof pe.g_2 && ne.c_2.a_2.y((pe.g_2) expanded)) {
                return type;
            }
        } else {
            // If context.u finds a k_2, the walk continues on its j() result. That result is
            // returned unchanged when it passes x() or when u(context, type) is false, and goes
            // through context.w otherwise.
            expanded = findRootTypeConstructor(ne.c_2.a_2.j(typeParameter), visited);
            if (expanded == null) {
                return null;
            }
            if (ne.c_2.a_2.x(expanded) || !ne.c_2.a_2.u(context, type)) {
                return expanded;
            }
        }
        return context.w(expanded);
    }

    public static final Object getExtensionOrNull(wd.h_2.c_2 message, wd.h_2.e_2 extension) {
        h_2.h(message, "$this$getExtensionOrNull");
        h_2.h(extension, "extension");
        // Returns null when message.g(extension) is false, without calling f.
        if (message.g(extension)) {
            return message.f(extension);
        }
        return null;
    }

    public static final Object getRepeatedExtensionAt(wd.h_2.c_2 message, wd.h_2.e_2 extension, int index) {
        h_2.h(message, "$this$getExtensionOrNull");
        message.j(extension);
        wd.g_2 extensions = message.o;
        wd.h_2.d_2 descriptor = extension.d;
        Objects.requireNonNull(extensions);
        // Only descriptors with r set are accepted. Any other descriptor throws
        // IllegalArgumentException, both here and on the second lookup.
        if (descriptor.r) {
            Object values = extensions.f(descriptor);
            // A null stored value counts as size 0, so any index at or above the stored size,
            // including every index into a missing list, gives null instead of an exception. A
            // negative index passes this check and reaches List.get.
            if (index < (values == null ? 0 : ((List) values).size())) {
                // The lookup is repeated, and the element at index goes through extension.a before
                // it is returned.
                message.j(extension);
                wd.g_2 extensions2 = message.o;
                wd.h_2.d_2 descriptor2 = extension.d;
                Objects.requireNonNull(extensions2);
                if (descriptor2.r) {
                    Object values2 = extensions2.f(descriptor2);
                    if (values2 != null) {
                        return extension.a(((List) values2).get(index));
                    }
                    throw new IndexOutOfBoundsException();
                }
                throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
    }

    // Blends the colour channels in linear space and converts back to sRGB.
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        // Equal colours return early and skip the conversions and the rounding they would add.
        if (startColor == endColor) {
            return startColor;
        }
        // Reads channels from an ARGB int (alpha in bits 24-31, red 16-23, green 8-15, blue 0-7)
        // and scales each to 0..1. Alpha is blended as is, without the linear conversion.
        float startAlpha = ((float) ((startColor >> 24) & 255)) / 255.0f;
        float startRed = srgbToLinear(((float) ((startColor >> 16) & 255)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((startColor >> 8) & 255)) / 255.0f);
        float startBlue = srgbToLinear(((float) (startColor & 255)) / 255.0f);
        float endRed = srgbToLinear(((float) ((endColor >> 16) & 255)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((endColor >> 8) & 255)) / 255.0f);
        float endBlue = srgbToLinear(((float) (endColor & 255)) / 255.0f);
        float alpha = Interpolation.blend(((float) ((endColor >> 24) & 255)) / 255.0f, startAlpha, fraction, startAlpha);
        float red = Interpolation.blend(endRed, startRed, fraction, startRed);
        float green = Interpolation.blend(endGreen, startGreen, fraction, startGreen);
        float blue = Interpolation.blend(endBlue, startBlue, fraction, startBlue);
        // Converts back to sRGB and scales to 0..255. For example, a linear 0.5 gives about 0.735
        // in sRGB, which is 187.5 and rounds to 188.
        float redOut = linearToSrgb(red) * 255.0f;
        float greenOut = linearToSrgb(green) * 255.0f;
        float blueOut = linearToSrgb(blue) * 255.0f;
        // When alpha is 255 the shift gives a negative int, which is the usual encoding of an
        // opaque ARGB colour.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int colorBits = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
        return Math.round(blueOut) | colorBits;
    }

    public static final boolean isTypeParameterWithNullableBound(e0_2 type) {
        // Any classifier that is not a p0_2 is treated as absent, so the result is false.
        yc.h_2 classifier = type.X0().w();
        if (!(classifier instanceof p0_2)) {
            classifier = null;
        }
        p0_2 typeParameter = (p0_2) classifier;
        if (typeParameter != null) {
            // Recurses into requiresNullCheck on the type from kc.d_2.e. requiresNullCheck can
            // call back here, so the two methods recurse through each other.
            return requiresNullCheck(kc.d_2.e(typeParameter));
        }
        return false;
    }

    public static final boolean requiresNullCheck(e0_2 type) {
        yc.h_2 classifier = type.X0().w();
        // True when the classifier passes vb.c_2.v and ce.b_2.h of it differs from yd.g_2.g.
        // Failing that, it is true when the type is a type parameter whose kc.d_2.e type passes
        // this same check.
        return classifier != null && vb.c_2.v(classifier)
                && !h_2.c(ce.b_2.h((yc.e_2) classifier), yd.g_2.g)
                || isTypeParameterWithNullableBound(type);
    }

    /**
     * Weights start by 1 - fraction and end by fraction, so 0 gives start and 1 gives end.
     * Fractions outside 0..1 extrapolate, e.g. lerp(10, 20, 1.5) = -5 + 30 = 25.
     */
    public static float lerp(float start, float end, float fraction) {
        return (start * (1.0f - fraction)) + (end * fraction);
    }

    /**
     * Inverse of srgbToLinear, following the sRGB transfer function: a linear segment up to
     * 0.0031308, then a power of 1/2.4 (0.41666...), scaled by 1.055, minus 0.055.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f
                : (float) (Math.pow((double) f, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    public static final void setGuidelineFraction(IndicatorBinding indicatorBinding, int position, int count) {
        Guideline guideline = (Guideline) indicatorBinding.guideline;
        // Replacing a zero count with 1 keeps the division below finite.
        if (count == 0) {
            count = 1;
        }
        // Places the guideline at the end of a zero-based position, e.g. position 1 of 4 gives (1
        // + 1) / 4 = 0.5. With count 0, position 0 gives 1.0.
        guideline.setGuidelinePercent((((float) position) + 1.0f) / ((float) count));
    }

    public static final void setupWithNavController(v8.g_2 navigationBarView, g1.m_2 navController) {
        h_2.h(navController, "navController");
        navigationBarView.setOnItemSelectedListener(new j1.a_2(navController, 0));
        // The object passed to navController.b holds the view only through a WeakReference, so
        // that reference alone does not keep the view reachable.
        WeakReference weakReference = new WeakReference(navigationBarView);
        navController.b(new j1.b_2(weakReference, navController));
    }

    // Returns an empty string when the cause chain contains an UnknownHostException.
    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        Throwable current = throwable;
        // Walks the whole cause chain, not just the top throwable, so a wrapped
        // UnknownHostException also gives an empty string.
        while (current != null) {
            if (current instanceof UnknownHostException) {
                return "";
            }
            current = current.getCause();
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    public static vd.d_2 toAccessorName(vd.d_2 methodName, String prefix, String replacement, int flags) {
        boolean decapitalize;
        // Bit value 4 of flags turns on decapitalising, and bit value 8 discards replacement.
        if ((flags & 4) != 0) {
            decapitalize = true;
        } else {
            decapitalize = false;
        }
        if ((flags & 8) != 0) {
            replacement = null;
        }
        if (methodName.p) {
            return null;
        }
        String identifier = methodName.f();
        h_2.g(identifier, "methodName.identifier");
        char charAt;
        // Gives null for identifiers where we.l_2.f0 with prefix is false, for identifiers as long
        // as prefix, and for identifiers whose next character is ASCII 'a' to 'z'. The length test
        // runs first, so charAt(prefix.length()) is in range. For example, with prefix "set",
        // "setup" fails on its 'u'.
        if (!we.l_2.f0(identifier, prefix, false) || identifier.length() == prefix.length()
                || ('a' <= (charAt = identifier.charAt(prefix.length())) && 'z' >= charAt)) {
            return null;
        }
        // A non-null replacement takes priority over decapitalising. Without either, methodName
        // itself is returned.
        if (replacement != null) {
            return vd.d_2.h(replacement + p_2.u0(identifier, prefix));
        }
        if (!decapitalize) {
            return methodName;
        }
        String name = p_2.u0(identifier, prefix);
        if (name.length() != 0 && m_2.g(name, 0)) {
            // When m_2.g holds at indexes 0 and 1, the loop finds the first index i where it
            // fails. Everything before i - 1 goes through m_2.p, and the character at i - 1 is
            // kept: if g holds at 0, 1 and 2 and fails at 3, the first two characters are lowered.
            // If no index fails, the whole name is lowered.
            if (name.length() != 1 && m_2.g(name, 1)) {
                // Find the first index that is not upper case.
                x_2 it = new pc.c_2(0, name.length() - 1).iterator();
                Object obj;
                while (true) {
                    if (!((pc.b_2) it).q) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    int index = ((Number) obj).intValue();
                    if (!m_2.g(name, index)) {
                        break;
                    }
                }
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num.intValue();
                    String substring = name.substring(0, intValue - 1);
                    h_2.g(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    String lowered = m_2.p(substring);
                    String substring2 = name.substring(intValue - 1);
                    h_2.g(substring2, "(this as java.lang.String).substring(startIndex)");
                    name = lowered + substring2;
                } else {
                    name = m_2.p(name);
                }
            } else if (name.length() != 0) {
                // When g holds only at index 0, or the name has one character, only an ASCII 'A'
                // to 'Z' first character is lowercased, e.g. "Name" becomes "name".
                char charAt2 = name.charAt(0);
                if ('A' <= charAt2 && 'Z' >= charAt2) {
                    char lowerCase = Character.toLowerCase(charAt2);
                    String substring3 = name.substring(1);
                    h_2.g(substring3, "(this as java.lang.String).substring(startIndex)");
                    name = lowerCase + substring3;
                }
            }
        }
        // The derived name is returned only if vd.d_2.i accepts it. Otherwise the result is null.
        if (vd.d_2.i(name)) {
            return vd.d_2.h(name);
        }
        return null;
    }

    public static Object getBundleValueOrDefault(Bundle bundle, String key, Class type, Object defaultValue) {
        // A missing key and a key mapped to null both give defaultValue.
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom lets subclasses of type through. A mismatch throws instead of returning
        // the default, and the message names the key and both classes.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    public static void putBundleValue(Bundle bundle, Object obj) {
        // Only Double and Long keep their numeric type under "value". Any other object, Integer
        // and Float included, is stored as its toString() text.
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Number) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Number) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    public static float srgbToLinear(float f) {
        // sRGB decoding: a linear segment up to 0.04045, then ((f + 0.055) / 1.055)^2.4. For
        // example, 0.5 gives (0.555 / 1.055)^2.4, about 0.214.
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((double) ((f + 0.055f) / 1.055f), (double) 2.4f);
    }

    public static final Object wrapFailure(Throwable exception) {
        h_2.h(exception, "exception");
        return new zb.j_2.a_2(exception);
    }

    /**
     * Passes prefix "set" with flag 4. When withIsPrefix is true, replacement is "is", so
     * toAccessorName takes the replacement branch and skips decapitalising.
     */
    public static final vd.d_2 toSetterName(vd.d_2 methodName, boolean withIsPrefix) {
        String str;
        if (withIsPrefix) {
            str = "is";
        } else {
            str = null;
        }
        return toAccessorName(methodName, "set", str, 4);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    public static final void unwrapOrThrow(Object result) {
        try {
            // Any value other than zb.j_2.a_2 returns normally. For an a_2 its field o is thrown,
            // and the catch passes it through rethrowUnchecked, so a checked throwable needs no
            // throws clause.
            if (result instanceof zb.j_2.a_2) {
                throw ((zb.j_2.a_2) result).o;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static double wrapAngle(double value, double min, double max) {
        // Equal bounds return min, which also avoids % by a zero range, a result that would be
        // NaN.
        if (min == max) {
            return min;
        }
        double range = max - min;
        // Java's % keeps the sign of the dividend, so adding range before the second % moves
        // negative remainders into range. For example, value -30 with min 0 and max 360: -30 % 360
        // = -30, plus 360 gives 330, and 330 % 360 = 330.
        return (((value - min) % range) + range) % range + min;
    }
}
