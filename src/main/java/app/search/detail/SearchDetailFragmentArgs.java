/*
 * Holds the three navigation arguments of the search detail screen: a long and two non-null
 * strings. fromBundle reads them from a Bundle in the order longterm, pttncd, pttnname. It throws
 * IllegalArgumentException on the first one that is missing, and on either string that is null.
 * equals and hashCode compare all three fields, so two instances built from the same values are
 * equal.
 */
package app.search.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class SearchDetailFragmentArgs implements NavArgs {

    /**
     * Key presence is checked before this is read, because getLong would silently return 0 for a
     * missing key.
     */
    public final long longterm;
    public final String pttncd;
    public final String pttnname;

    public static SearchDetailFragmentArgs fromBundle(final Bundle bundle) {
        // Setting the loader means that reading values from the bundle uses the class loader that
        // loaded this class.
        bundle.setClassLoader(SearchDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("longterm")) {
            final long long1 = bundle.getLong("longterm");
            if (bundle.containsKey("pttncd")) {
                final String string = bundle.getString("pttncd");
                if (string != null) {
                    if (bundle.containsKey("pttnname")) {
                        final String string2 = bundle.getString("pttnname");
                        if (string2 != null) {
                            // This is reached only when all three keys are present and both
                            // strings are non-null.
                            return new SearchDetailFragmentArgs(long1, string, string2);
                        }
                        else {
                            throw new IllegalArgumentException("Argument \"pttnname\" is marked as non-null but was passed a null value.");
                        }
                    }
                    else {
                        throw new IllegalArgumentException("Required argument \"pttnname\" is missing and does not have an android:defaultValue");
                    }
                }
                else {
                    throw new IllegalArgumentException("Argument \"pttncd\" is marked as non-null but was passed a null value.");
                }
            }
            else {
                throw new IllegalArgumentException("Required argument \"pttncd\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"longterm\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public int hashCode() {
        // For longterm 1, this gives (1 * 31 + hash(pttncd)) * 31 + hash(pttnname).
        return (Long.hashCode(longterm) * 31 + pttncd.hashCode()) * 31 + pttnname.hashCode();
    }

    @Override
    public String toString() {
        return "SearchDetailFragmentArgs(longterm=" + longterm + ", pttncd=" + pttncd + ", pttnname=" + pttnname + ')';
    }

    /**
     * Unlike fromBundle, this constructor does not check for null. Nulls passed here reach
     * hashCode, which calls hashCode on both strings.
     */
    public SearchDetailFragmentArgs(long longterm, String pttncd, String pttnname) {
        this.longterm = longterm;
        this.pttncd = pttncd;
        this.pttnname = pttnname;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without comparing fields.
        if (this != o) {
            if (!(o instanceof SearchDetailFragmentArgs)) {
                return false;
            }
            final SearchDetailFragmentArgs searchDetailFragmentArgs = (SearchDetailFragmentArgs)o;
            // Objects.equals lets the string comparison tolerate null fields set through the
            // constructor.
            return this.longterm == searchDetailFragmentArgs.longterm && Objects.equals(pttncd, searchDetailFragmentArgs.pttncd) && Objects.equals(pttnname, searchDetailFragmentArgs.pttnname);
        }
        return true;
    }
}
