/*
 * Holds extension field values keyed by their descriptors in a FieldArrayMap, type-checking every
 * value on the way in. setField is the write path: it validates the value, or each element of a
 * repeated field's list, through checkFieldType and then stores it. clone rebuilds a set by
 * replaying the map's array entries and overflow entries through setField. Equality and hashing
 * depend only on the map contents.
 */
package app.script;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet {
    public static final int DEFAULT_FLAG;
    public final FieldArrayMap fields;
    public boolean isImmutable;

    static {
        DEFAULT_FLAG = 0;
        new FieldSet(true);
    }

    public FieldSet(boolean isImmutable) {
        FieldArrayMap newFields = new FieldArrayMap(0);
        this.fields = newFields;
        // isImmutable still holds its default false here, so this block runs and the new empty map
        // is frozen.
        if (!this.isImmutable) {
            this.fields.makeImmutable();
            this.isImmutable = true;
        }

        if (!this.isImmutable) {
            this.fields.makeImmutable();
            this.isImmutable = true;
        }
    }

    public static final void checkFieldType(ExtensionField descriptor, Object value) {
        WireFieldType fieldType = descriptor.getFieldType();
        Charset charset = TextEncoding.UTF_8;
        // A null value throws NullPointerException here, before any type check.
        Objects.requireNonNull(value);
        WireFieldType doubleType = WireFieldType.DOUBLE;
        JavaKind intKind = JavaKind.INT;
        boolean valid = false;

        // Each ordinal of the field's java type accepts its own value classes: 0 and 7 take
        // Integer, 6 takes a ByteBlock or byte array, and 8 takes a MessageValue. Any other
        // ordinal leaves valid false and ends in the exception below.
        switch (fieldType.javaType.ordinal()) {
            case 0:
                valid = value instanceof Integer;
                break;
            case 1:
                valid = value instanceof Long;
                break;
            case 2:
                valid = value instanceof Float;
                break;
            case 3:
                valid = value instanceof Double;
                break;
            case 4:
                valid = value instanceof Boolean;
                break;
            case 5:
                valid = value instanceof String;
                break;
            case 6:
                if (value instanceof ByteBlock || value instanceof byte[]) {
                    valid = true;
                }
                break;
            case 7:
                if (value instanceof Integer) {
                    valid = true;
                }
                break;
            case 8:
                if (value instanceof MessageValue) {
                    valid = true;
                }
                break;
            default:
                break;
        }

        if (!valid) {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(descriptor.getNumber()), descriptor.getFieldType().javaType, value.getClass().getName()));
        }
    }

    /**
     * The copy comes from the no-argument constructor, so it is not frozen. Every value passes
     * through setField again, which rechecks it and copies each repeated list into a new
     * ArrayList.
     */
    @Override
    public final Object clone() {
        FieldSet copy = new FieldSet();
        for (int i = 0; i < this.fields.arrayEntryCount(); i++) {
            Map.Entry<ExtensionField, Object> entry = this.fields.arrayEntryAt(i);
            copy.setField((ExtensionField) entry.getKey(), entry.getValue());
        }

        SortedArrayMap map = this.fields;
        Iterable overflow = map.overflowEntries.isEmpty() ? EmptyIterables.EMPTY_ITERABLE : map.overflowEntries.entrySet();
        for (Object item : overflow) {
            Map.Entry entry = (Map.Entry) item;
            copy.setField((ExtensionField) entry.getKey(), entry.getValue());
        }

        return copy;
    }

    public FieldSet() {
        this.fields = new FieldArrayMap(16);
    }

    /**
     * Values are checked before the map is touched, so a rejected value leaves the set unchanged.
     * Example: a repeated field whose type ordinal is 0, given a list holding an Integer and a
     * Long, fails on the Long and nothing is stored.
     */
    public final void setField(ExtensionField descriptor, Object value) {
        Object processedValue;

        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            // The copy detaches the stored list from the caller's list, so the caller's later
            // changes do not reach this set.
            ArrayList tempList = new ArrayList();
            tempList.addAll((List) value);
            int size = tempList.size();
            for (int i = 0; i < size; i++) {
                checkFieldType(descriptor, tempList.get(i));
            }
            processedValue = tempList;
        } else {
            checkFieldType(descriptor, value);
            processedValue = value;
        }
        this.fields.putEntry(descriptor, processedValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Equality compares only the maps, and hashCode below uses the same map, keeping the two
        // consistent.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
