/*
 * Gathers standalone top-level helpers that keep no shared state. They cover a builder that copies
 * its fields onto an options object, and a recursive walk that maps a type to a value from
 * g1.r0_2.d using slash-separated names such as "java/lang/Object" and a "[" array prefix. The
 * rest are dotted name rendering with backticks, nullability selection between two candidates,
 * coroutine creation and interception, a child-view lookup and a null-aware equality check.
 * writeTypeSignature calls classInternalName, renderNames calls render and mergeNullability calls
 * pickCandidate; the other functions stand alone.
 */
package app.ui.form

import android.view.View
import android.view.ViewGroup
import app.adapter.PhotoAdapter
import app.areasearch.ActionDialogHolder
import app.binding.ErrorStateBinding
import app.binding.FormBinding
import app.binding.PolicyConsentBinding
import app.binding.ProfileFormBinding
import app.binding.ProtectorBinding
import app.script.ViewUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.zalrinex.garnevan.model.ui.common.form.TermForm
import com.zalrinex.garnevan.model.ui.common.member.Gender
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList
import java.util.HashSet
import java.util.regex.Pattern

/**
 * Runs the caller's block on a fresh builder and copies its values onto the builder's own a
 * object. When d is set, d is stored along with fixed values c = -1 and e = false; otherwise b(c,
 * e) is called on the options instead. The result of a() is returned.
 */
fun buildOptions(optionsBuilder: g1.f0_2.() -> Unit): g1.e0_2 {
    val builder = g1.f0_2().apply(optionsBuilder)
    val options = builder.a
    options.a = builder.b
    options.b = false
    builder.d?.let {
        options.d = it
        options.c = -1
        options.e = false
        options.f = builder.e
    } ?: options.b(builder.c, builder.e)
    return options.a()
}

/**
 * Builds the name recursively. A class inside an x_2 container yields the container's dotted name
 * with dots turned into slashes, so container a.b and class C give "a/b/C", or just "C" when
 * fqName.d() holds. A class inside another e_2 yields the outer name plus "$", as in
 * "a/b/Outer$Inner". Any other container throws IllegalArgumentException.
 */
fun classInternalName(klass: yc.e_2, typeMappingConfiguration: od.r_2): String {
    typeMappingConfiguration.a(klass)
    val container = klass.b_5()
    // Special or missing names fall back to a safe identifier
    val name = klass.d().let { if (it == null || it.p) vd.f_2.c else it }.f()
    if (container is yc.x_2) {
        val fqName = container.f()
        return if (fqName.d()) name else fqName.b().replace('.', '/') + "/" + name
    }
    val containerClass = container as? yc.e_2
        ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
    typeMappingConfiguration.b(containerClass)
    return classInternalName(containerClass, typeMappingConfiguration) + "\$" + name
}

/**
 * Sets pass through untouched, and non-collections are converted by ac.p_2.r0 or p0 as the flag
 * ac.j_2.a selects.
 */
fun Iterable<*>.toCollectionForSetOperation(source: Iterable<*>): Collection<*> {
    if (this !is Set<*>) {
        if (this !is Collection<*>) {
            return if (!ac.j_2.a) ac.p_2.r0(this) else ac.p_2.p0(this)
        }
        // A source that is not a Collection counts as large. When
        // source has fewer than 2 elements, this is returned unchanged.
        if (source !is Collection<*> || source.size >= 2) {
            // With the flag set, an ArrayList of 5 elements checked against a source of size 3
            // goes through p0, while a 2-element ArrayList is returned as it is.
            return if (ac.j_2.a && size > 2 && this is ArrayList<*>) ac.p_2.p0(this) else this
        }
    }
    return this as Collection<*>
}

/**
 * Tries cases in order: rewritten suspend types, then the type-marker path, then the descriptor of
 * the type constructor (error class, array, class, p0_2, and o0_2 only when mode.j is set).
 * writeGenericType receives the final value on the marker and class paths, but not directly for
 * arrays or error types.
 */
fun writeTypeSignature(
    kotlinType: me.e0_2,
    mode: od.t_2,
    writeGenericType: (me.e0_2, Any, od.t_2) -> Unit
): Any {
    val factory = g1.r0_2.d
    if (vc.h_2.s(kotlinType)) {
        // Suspend function types are rewritten as plain function types with an extra parameter
        val functionType = vc.h_2.k(
            kc.d_2.d(kotlinType),
            kotlinType.t(),
            vc.h_2.o(kotlinType),
            ac.p_2.h0(
                vc.h_2.q(kotlinType).map { typeArgument -> typeArgument.c() },
                me.f0_2.f(zc.h_2.a_2.a, vc.n_2.b.o(), ac.k_2.s(kc.d_2.a(vc.h_2.p(kotlinType))), false, null)
            ),
            kc.d_2.d(kotlinType).p(),
            false
        )

        return writeTypeSignature(
            functionType.e1_3(kotlinType.Y0()),
            mode, writeGenericType)
    }

    val typeSystem = fa.g_2.a
    val typeMarker = pe.l_2.a_2.i(typeSystem, kotlinType)

    // result stays null unless the marker is handled here. A primitive gives its descriptor,
    // wrapped by factory.a when x or nd.w_2.c holds. A primitive array gives "[" plus the element
    // descriptor. An A-marker maps through xc.c_2.m and is skipped when there is no classId, or
    // when mode.g is false and the id appears in xc.c_2.l.
    var result: Any? = if (typeSystem.v(typeMarker)) {
        val primitiveType = ne.c_2.a_2.i(typeMarker)
        if (primitiveType != null) {
            val known = factory.b(de.b_2.f(primitiveType).g())
            if (ne.c_2.a_2.x(kotlinType) || nd.w_2.c(kotlinType)) factory.a(known) else known
        } else {
            val arrayPrimitiveType = ne.c_2.a_2.h(typeMarker)
            when {
                arrayPrimitiveType != null -> factory.b("[" + de.b_2.f(arrayPrimitiveType).g())
                ne.c_2.a_2.A(typeMarker) -> {
                    val classId = xc.c_2.m.l(ne.c_2.a_2.g(typeMarker))
                    when {
                        classId == null -> null
                        !mode.g && xc.c_2.l.any { it.a == classId } -> null
                        else -> factory.c(de.a_2.b(classId).e())
                    }
                }
                else -> null
            }
        }
    } else null

    if (result != null) {
        // mode.a wraps the marker result before it is reported and returned.
        if (mode.a) result = factory.a(result)
        writeGenericType(kotlinType, result, mode)
        return result
    }


    when (val constructor = kotlinType.X0()) {


        is me.c0_2 -> {
            return writeTypeSignature(
                kc.d_2.h(constructor.a
                    ?: run {
                        od.s_2.a.c(constructor.b)
                        throw NullPointerException()
                    }),
                mode, writeGenericType)
        }

        else -> {
            val declarationDescriptor = constructor.w()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")

            when {
                me.x_2.i(declarationDescriptor) -> {
                    val errorType = factory.c("error/NonExistentClass")
                    declarationDescriptor as yc.e_2
                    return errorType
                }

                declarationDescriptor is yc.e_2 && vc.i_2.z(kotlinType) -> {

                    // The single element is mapped recursively and prefixed with "[", so the array
                    // descriptor is "[" followed by factory.e of the element's value.
                    if (kotlinType.W0().size != 1) {
                        throw UnsupportedOperationException("arrays must have one type argument")
                    }

                    val memberProjection = kotlinType.W0()[0]
                    val memberKotlinType = memberProjection.c()


                    val memberDescriptor = if (memberProjection.b() === me.i1_2.IN_VARIANCE)
                        factory.c("java/lang/Object")
                    else writeTypeSignature(
                        memberKotlinType, if (mode.c) mode else when (memberProjection.b().ordinal) {
                            0 ->
                                mode.i ?: mode
                            1 ->
                                mode.h ?: mode
                            else ->
                                mode.f ?: mode
                        }, writeGenericType
                    )

                    return factory.b("[" + factory.e(memberDescriptor))

                }

                declarationDescriptor is yc.e_2 -> {

                    val class_ =  with ( declarationDescriptor) {
                        // When v() holds and mode.b is false, the root type found by
                        // InlineTypeUtils is mapped instead. That call uses a new mode built with
                        // true as its second argument.
                        if (v() && !mode.b ) {
                            val typeFromUnderlyingTypes = InlineTypeUtils.findRootTypeConstructor(kotlinType, HashSet()) as me.e0_2?
                            if (typeFromUnderlyingTypes != null ) {
                                return writeTypeSignature(
                                    typeFromUnderlyingTypes, od.t_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i) , writeGenericType
                                )
                            }
                        }
                            // Enum entries are mapped to their enum class
                            val container = if (mode.c && vc.i_2.c(this, vc.i_2.k.W)) factory.d()
                            else factory.c(classInternalName((if (E() == 4) {
                                b_5() as yc.e_2
                            } else this).a(), od.s_2.a))



                        writeGenericType(kotlinType, container, mode)
                        container
                    }
                    return  class_

                }

                declarationDescriptor is yc.p0_2 -> {

                    // The caller's writeGenericType is not passed down here; te.b_2.b_4 replaces
                    // it for the recursive call.
                    return writeTypeSignature(
                        kc.d_2.e( declarationDescriptor),
                        mode, te.b_2.b_4)
                }

                declarationDescriptor is yc.o0_2 && mode.j -> {
                    return writeTypeSignature(
                        declarationDescriptor.J0(), mode, writeGenericType)
                }
            }

        }


    }
    // Reached when no branch returns, including an o0_2 declaration while mode.j is false.
    throw UnsupportedOperationException("Unknown type $kotlinType")
}

// Returns the value whose ordinal matches, defaulting to the first one
fun mapOrdinalToVariance(ordinal: Int): Int {
    // Ordinal 0 gives 1 and 2 gives 3, while any ordinal outside 0..2, such as -1 or 5, gives 1.
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        if (value - 1 == ordinal) return value
    }
    return 1
}

/**
 * Every character matched by \s is removed, so "a b\tc" becomes "abc"; the pattern is compiled
 * again on each call.
 */
fun String.removeWhitespace(): String = Pattern.compile("\\s").matcher(this).replaceAll("")

// Wraps keywords and names with non-identifier characters in backticks
fun vd.d_2.render(): String {
    // When p is true there is no escaping. Otherwise a name listed in xd.n_2.a, or one holding any
    // character other than a letter, digit or underscore, is escaped, so "my-name" renders as
    // `my-name`.
    val escape = if (!p) {
        val name = e()
        xd.n_2.a.contains(name) || name.any { !Character.isLetterOrDigit(it) && it != '_' }
    } else false
    return if (escape) "`" + e() + "`" else e()
}

/**
 * Dots go only between segments, so a and b give "a.b" and an empty list gives an empty string.
 */
fun renderNames(names: List<vd.d_2>): String = buildString {
    for (name in names) {
        if (length > 0) append(".")
        append(name.render())
    }
}

fun Throwable.addSuppressedException(exception: Throwable) {
    // A throwable is never added to itself; any other exception is handed to fc.b_2.a.a.
    if (this !== exception) fc.b_2.a.a(this, exception)
}

/**
 * A FORCE_FLEXIBILITY default ignores the annotations entirely. Any other default becomes the
 * fallback in pickCandidate, with NOT_NULL and NULLABLE as the two candidates.
 */
fun mergeNullability(annotations: Set<nd.f_2>, default: nd.f_2?, forceFlexible: Boolean): nd.f_2? =
    if (default != nd.f_2.FORCE_FLEXIBILITY) pickCandidate(
        annotations, nd.f_2.NOT_NULL, nd.f_2.NULLABLE, default, forceFlexible
    ) else nd.f_2.FORCE_FLEXIBILITY

fun createFlexibleType(
    lowerBoundNullability: nd.f_2,
    upperBoundNullability: nd.d_2,
    languageVersionSettings: Boolean,
    hasRecursiveBounds: Boolean
): nd.c_2 {
    // The third constructor argument is true only for recursive bounds combined with a NOT_NULL
    // lower bound.
    if (hasRecursiveBounds && lowerBoundNullability === nd.f_2.NOT_NULL)
        return nd.c_2(lowerBoundNullability, upperBoundNullability, true, languageVersionSettings)
    else
        return nd.c_2(lowerBoundNullability, upperBoundNullability, false, languageVersionSettings)
}

fun <T : Any> pickCandidate(annotations: Set<T>, a: T, b: T, default: T?, forceFlexible: Boolean): T? {
    // With forceFlexible, a wins over b when both are present. Candidate a against default b
    // yields null, a null default yields the candidate, and otherwise the default wins. For
    // example, annotations {a} with default b give null, and {b} with default null give b.
    return if (forceFlexible) {
        val candidate = when {
            a in annotations -> a
            b in annotations -> b
            else -> null
        }

        when {
            candidate == a && default == b -> null
            default == null -> candidate
            else -> default
        }
    } else {
        // Without forceFlexible, a non-null default is added to the annotations and ac.p_2.l0
        // chooses from the resulting set.
        ac.p_2.l0(if (default != null) ac.p_2.v0(ac.b0_2.s(annotations, default)) else annotations)
    }
}

fun <T> iteratorOf(
    array: Array<out T>
):Iterator<T> = ac.w_2( array)


/**
 * No wrapper is built when either side is empty; otherwise both are passed to zc.k_2 in argument
 * order.
 */
fun concatAnnotations(first: zc.h_2, second: zc.h_2): zc.h_2 =
    when {
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> zc.k_2(first, second)
    }

fun ((Any?, cc.d_2<Any?>) -> Any?).newCoroutine(receiver: Any?, completion: cc.d_2<Any?>): cc.d_2<Any?> {
    // An ec.a_2 builds the coroutine through o. Any other lambda is wrapped in dc.b_2 when the
    // completion's context is cc.h_2.o, and otherwise in dc.c_2, which also receives the context.
    return if (this is ec.a_2) {
        o(receiver, completion)
    } else {
        val context = completion.c()
        if (context === cc.h_2.o) dc.b_2(completion, this, receiver) else dc.c_2(completion, context, this, receiver)
    }
}

fun cc.d_2<Any?>.interceptedContinuation(): cc.d_2<Any?> {
    // A continuation that is not an ec.c_2 is returned unchanged. When the context has no
    // cc.e_2.a_2.o element, impl itself is cached in q.
    val impl = this as? ec.c_2 ?: return this
    // The intercepted continuation is computed once and cached
    return impl.q ?: (impl.c().get(cc.e_2.a_2.o)?.V(impl) ?: impl).also { impl.q = it }
}

fun findViewInChildren(view: View, id: Int): View? {
    // Only descendants are searched, so the view's own id is not checked. A non-ViewGroup returns
    // null, and the first child in index order whose subtree matches wins.
    if (view !is ViewGroup) return null
    for (i in 0 until view.childCount) {
        val child = view.getChildAt(i).findViewById<View>(id)
        if (child != null) return child
    }
    return null
}

fun objectsEqual(first: Any?, second: Any?): Boolean {
    // The same reference, including two nulls, counts as equal. A null first with a non-null
    // second does not, and in every other case first.equals decides.
    if (first !== second) {
        if (first == null) return false
        if (!first.equals(second)) return false
    }
    return true
}

