/*
 * One callback whose work is chosen by kind. Kind 3 turns a cursor over stored event rows into
 * entries added to a caller's list, and any other kind writes one event into the database it is
 * handed. The three constructor objects are cast differently per branch: target is the event store
 * in both, data is the output list or the event to write, and owner is the transport context. The
 * write branch checks the database size first. It then finds or creates the context row and
 * inserts the event, and only then its payload chunks and metadata rows, since those need the new
 * event id.
 */
package app.faq;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import n6.q_2;

/**
 * The DataTransport event-store callbacks (SQLiteEventStore cursor and database work, kinds 3 and
 * up) that R8 had merged into DispatchingCallback; library internals, kept out of the build.
 */
public final class EventStoreCallback implements q_2.a_2 {

	/**
	 * Held untyped so one class serves both branches; an object of the wrong type for the kind
	 * fails with ClassCastException at the casts below.
	 */
	public final Object target, data, owner;
	public final int kind;

	public EventStoreCallback(Object target, Object data, Object owner, int kind) {
		this.kind = kind;

		this.target = target;
		this.data = data;
		this.owner = owner;
	}

	@Override
	public Object a(Object obj) {
		// Only 3 selects the read branch; every other value, including 0 and negatives, takes the
		// write branch.
		switch (this.kind) {

			// Reads event rows into list. Columns: 0 id, 1 transport name, 2 timestamp, 3 uptime,
			// 4 encoding, 5 inline payload, 6 code, 7 inline flag.
			case 3: {
				q_2 sqLiteEventStore = (q_2) this.target;
				List list = (List) this.data;
				f6.s_2 transportContext = (f6.s_2) this.owner;
				Cursor cursor = (Cursor) obj;

				c6.b_2 encoding = q_2.t;

				Objects.requireNonNull(sqLiteEventStore);
				while (cursor.moveToNext()) {
					long id = cursor.getLong(0);
					boolean inline = cursor.getInt(7) != 0;

					f6.o_2.a_2 builder = f6.o_2.a();
					builder.f(cursor.getString(1));
					builder.e(cursor.getLong(2));
					builder.g(cursor.getLong(3));
					// Inline rows carry their bytes in column 5. Other rows get theirs from
					// event_payloads ordered by sequence_num, which is the order in which the
					// write branch numbers chunks from 1.
					if (inline) {
						String string = cursor.getString(4);
						// A null encoding column falls back to the default encoding q_2.t.
						f6.n_2 payload = new f6.n_2(string == null ? q_2.t : new c6.b_2(string), cursor.getBlob(5));
						f6.j_2.b_2 inlineBuilder = (f6.j_2.b_2) builder;
						inlineBuilder.c = payload;
					} else {
						// payload stored in chunks in event_payloads
						Cursor query = sqLiteEventStore.r().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
						String string2 = cursor.getString(4);
						f6.n_2 payload2 = new f6.n_2(string2 == null ? q_2.t : new c6.b_2(string2), (byte[]) q_2.F(query, d6.b_2.s));
						f6.j_2.b_2 chunkedBuilder = (f6.j_2.b_2) builder;
						chunkedBuilder.c = payload2;
					}
					// Code is optional; a NULL column leaves it unset rather than 0.
					if (!cursor.isNull(6)) {
						int code = cursor.getInt(6);
						f6.j_2.b_2 codeBuilder = (f6.j_2.b_2) builder;
						codeBuilder.b = Integer.valueOf(code);
					}
					f6.o_2 event = builder.c();
					// Each entry pairs the row id with the context passed in as owner, so all rows
					// from one cursor share that context.
					list.add(new n6.b_2(id, transportContext, event));
				}
				// Results leave only through the list; the return value here is always null.
				return null;
			}

			default: {
				q_2 sqLiteEventStore2 = (q_2) this.target;
				f6.o_2 eventInternal = (f6.o_2) this.data;
				f6.s_2 transportContext2 = (f6.s_2) this.owner;
				SQLiteDatabase db = (SQLiteDatabase) obj;

				c6.b_2 encoding2 = q_2.t;

				// With 4096-byte pages and 2500 pages the database holds 10,240,000 bytes, so a
				// maxSize of 10,240,000 or less drops the event.
				long simpleQueryForLong = sqLiteEventStore2.r().compileStatement("PRAGMA page_count").simpleQueryForLong();
				long simpleQueryForLong2 = sqLiteEventStore2.r().compileStatement("PRAGMA page_size").simpleQueryForLong();
				long maxSize = sqLiteEventStore2.r.e();

				// The database size is page_count times page_size; at or above the limit the event
				// is dropped, counted as CACHE_FULL, and -1 is returned.
				if ((simpleQueryForLong2 * simpleQueryForLong >= maxSize ? 1 : 0) != 0) {
					sqLiteEventStore2.b(1, j6.c_2.a_2.CACHE_FULL, eventInternal.h());
					// -1 is returned where a row id would be, and nothing is written.
					return -1L;
				}

				// Reuses an existing transport context row, otherwise inserts one with
				// next_request_ms 0 and Base64 extras only when present.
				Long contextId = sqLiteEventStore2.t(db, transportContext2);
				long longValue;
				if (contextId != null) {
					longValue = contextId;
				} else {
					ContentValues contentValues = new ContentValues();
					contentValues.put("backend_name", transportContext2.b());
					contentValues.put("priority", Integer.valueOf(q6.a_2.a(transportContext2.d())));
					contentValues.put("next_request_ms", (Integer) 0);
					// A null extras leaves the column unset; flag 0 is Base64.DEFAULT.
					if (transportContext2.c() != null) {
						contentValues.put("extras", Base64.encodeToString(transportContext2.c(), 0));
					}
					longValue = db.insert("transport_contexts", null, contentValues);
				}

				int maxBlobSize = sqLiteEventStore2.r.d();

				byte[] bytes2 = eventInternal.e().b;
				// Payloads up to maxBlobSize stay inline; larger ones store an empty inline
				// payload and are split into chunks.
				boolean inline2 = bytes2.length <= maxBlobSize;
				ContentValues contentValues2 = new ContentValues();
				contentValues2.put("context_id", Long.valueOf(longValue));
				contentValues2.put("transport_name", eventInternal.h());
				contentValues2.put("timestamp_ms", Long.valueOf(eventInternal.f()));
				contentValues2.put("uptime_ms", Long.valueOf(eventInternal.i()));
				contentValues2.put("payload_encoding", eventInternal.e().a.a);
				contentValues2.put("code", eventInternal.d());
				contentValues2.put("num_attempts", (Integer) 0);
				// The read branch treats this column as inline when it is nonzero, so this flag
				// decides where it looks for the bytes.
				contentValues2.put("inline", Boolean.valueOf(inline2));
				contentValues2.put("payload", inline2 ? bytes2 : new byte[0]);

				// Row id of the new event; every chunk and metadata row below points at it.
				long insert = db.insert("events", null, contentValues2);
				if (!inline2) {
					// Chunk count rounds up: 2500 bytes with a 1000-byte limit gives 3 chunks of
					// 1000, 1000 and 500, numbered from 1.
					int ceil = (int) Math.ceil((double) bytes2.length / maxBlobSize);

					for (int i2 = 1; i2 <= ceil; i2++) {
						// Chunk i covers bytes from (i-1)*maxBlobSize up to min(i*maxBlobSize,
						// length), so only the last chunk can be shorter.
						byte[] copyOfRange = Arrays.copyOfRange(bytes2, (i2 - 1) * maxBlobSize, Math.min(i2 * maxBlobSize, bytes2.length));

						ContentValues contentValues3 = new ContentValues();
						contentValues3.put("event_id", Long.valueOf(insert));
						// The read branch orders chunks by this column to read them back in
						// sequence.
						contentValues3.put("sequence_num", Integer.valueOf(i2));
						contentValues3.put("bytes", copyOfRange);

						db.insert("event_payloads", null, contentValues3);
					}

				}

				// Each metadata entry becomes its own row tied to the new event id.
				for (Map.Entry entry : Collections.unmodifiableMap(eventInternal.c()).entrySet()) {
					ContentValues contentValues4 = new ContentValues();
					contentValues4.put("event_id", Long.valueOf(insert));
					contentValues4.put("name", (String) entry.getKey());
					contentValues4.put("value", (String) entry.getValue());
					db.insert("event_metadata", null, contentValues4);
				}
				// On success the event's row id is the result.
				return insert;
			}
		}
	}
}
