/*
 * Holds an owner, an argument and an int kind, and serves two callbacks that cast owner and
 * argument to different types. a receives an SQLiteDatabase, looks up an id for the argument
 * through the owner, and returns a Boolean that says whether the events table has a row for that
 * id. d hands the argument to a member of the owner and returns the result.
 */
package app.bell;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import m6.l_2;

public final class ContextEventCheck implements SwipeRefreshLayout.h_2, o6.b_2.a_2, n6.q_2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    // Tells whether at least one event is stored for the given transport context.
    @Override
    public final Object a(Object database) {
        n6.q_2 store = (n6.q_2) this.owner;
        f6.s_2 context = (f6.s_2) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) database;
        c6.b_2 encoding = n6.q_2.t;
        Long contextId = store.t(db, context);
        Boolean hasEvents;
        // A null id gives false without running any query.
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            // LIMIT 1 stops at the first matching row. The id is passed as a bound string
            // argument.
            Cursor cursor = store.r()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    public ContextEventCheck(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object d() {
        l_2 owner = (l_2) this.owner;
        f6.s_2 argument = (f6.s_2) this.argument;
        return owner.c.K(argument);
    }
}
