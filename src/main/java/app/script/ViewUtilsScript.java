/*
 * A script-call helper plus a flag supplier. callFunction resolves a named function on an object
 * and calls it, with hasOwnProperty as a built-in fallback. getValue returns the lazily held flag
 * value.
 */
package app.script;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of ViewUtils that belong to the measurement library's script runtime and flag supplier
 * and to a UTF-8 reader (R8 merged them into it). Their classes are internals that no served
 * library exposes, so this file stays out of the build.
 */
public final class ViewUtilsScript implements v7.FlagSupplier {
    public static PwFindViewModel callFunction(IdFindViewModel idFindViewModel, PwFindViewModel pwFindViewModel, s.Scope scope, List list) {
        StringValue identifier = (StringValue) pwFindViewModel;
        // An own property wins over the built-in, so an object that defines hasOwnProperty shadows
        // it.
        if (idFindViewModel.hasProperty(identifier.value)) {
            PwFindViewModel function = idFindViewModel.getProperty(identifier.value);
            // A property that exists but is not a ScriptObject is an error; it does not fall back
            // to the built-ins.
            if (function instanceof ScriptObject) {
                return ((ScriptObject) function).call(scope, list);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", identifier.value));
        } else if ("hasOwnProperty".equals(identifier.value)) {
            // Exactly one argument is required. That argument is evaluated in the caller's scope,
            // and its string form is the name looked up.
            ArgChecks.checkArgCount("hasOwnProperty", 1, list);
            if (idFindViewModel.hasProperty(scope.evaluate((PwFindViewModel) ((ArrayList) list).get(0)).toStringValue())) {
                return PwFindViewModel.TRUE_VALUE;
            }
            return PwFindViewModel.FALSE_VALUE;
        } else {
            // Any other name with no matching property fails with IllegalArgumentException naming
            // it.
            throw new IllegalArgumentException(String.format("Object has no function %s", identifier.value));
        }
    }

    @Override
    public Object getValue() {
        v7.FlagSet config = v7.FlagRegistry.DEFAULTS;
        return LazyFlagHolder.INSTANCE.get().getFlagValue();
    }

}
