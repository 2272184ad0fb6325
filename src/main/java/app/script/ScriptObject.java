/*
 * Base for named script values whose properties live in a HashMap from names to values. Identity
 * comes from the name alone: equals and hashCode both use it, an object with a null name equals
 * only itself, and copy returns the same object. Conversions are fixed: NaN as a number, true as a
 * boolean, and the name as a string.
 */
package app.script;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements PwFindViewModel, IdFindViewModel {
    public final HashMap properties = new HashMap();
    public final String name;

    public ScriptObject(String name) {
        this.name = name;
    }

    public abstract PwFindViewModel call(s.Scope scope, List arguments);

    @Override
    public PwFindViewModel copy() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptObject)) {
            return false;
        }
        ScriptObject other = (ScriptObject) obj;
        String str = this.name;
        // Two objects with the same name are equal even when their properties differ.
        if (str != null) {
            return str.equals(other.name);
        }
        return false;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toStringValue() {
        return this.name;
    }

    @Override
    public final Iterator keyIterator() {
        return new RalnoLiaViewModel(this.properties.keySet().iterator());
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final PwFindViewModel getProperty(String str) {
        if (this.properties.containsKey(str)) {
            return (PwFindViewModel) this.properties.get(str);
        }
        // A missing name yields UNDEFINED rather than null; setProperty removes a key instead of
        // storing null.
        return PwFindViewModel.UNDEFINED;
    }

    @Override
    public final PwFindViewModel invokeMethod(String str, s.Scope scope, List list) {
        // A call to toString is answered here with the name. Any other method name is wrapped in a
        // StringValue and passed to ViewUtils.callFunction with this object.
        if ("toString".equals(str)) {
            return new StringValue(this.name);
        }
        return ViewUtils.callFunction(this, new StringValue(str), scope, list);
    }

    @Override
    public final void setProperty(String str, PwFindViewModel value) {
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }
}
