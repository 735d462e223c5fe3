/*
 * Checks that a key/value row written through a BaseDAO on the shared PingDBHelper can be read
 * back by its key. The insert and the query use the same table and column names from
 * KeyValueDaoDef, and the DAO's own helpers build the selection and its arguments.
 */
package com.zalbemex.ping.storage.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalbemex.ping.storage.db.def.KeyValueDaoDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PingDBHelperTest {

    @Test
    public void keyValueRowWrittenThroughTheSharedHelperReadsBack() {
        // The empty braces make an anonymous subclass, which is all this test needs from BaseDAO.
        BaseDAO dao = new BaseDAO(PingDBHelper.getInstance(RuntimeEnvironment.getApplication())) {
        };
        ContentValues values = new ContentValues();
        values.put(KeyValueDaoDef.COLUMN_NAME_KEY, "homepage_tab_list");
        values.put(KeyValueDaoDef.COLUMN_NAME_VALUE, "[4,6,10]");
        // CONFLICT_REPLACE means a row that clashes with a table constraint replaces the old one
        // instead of making the insert fail.
        dao.getWritableDatabase().insertWithOnConflict(KeyValueDaoDef.KEY_VALUE_TABLE_NAME, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);

        // getAndClause and getArgsStringArray together produce the key selection and its single
        // argument.
        try (Cursor cursor = dao.getReadableDatabase().query(KeyValueDaoDef.KEY_VALUE_TABLE_NAME,
                new String[]{KeyValueDaoDef.COLUMN_NAME_VALUE},
                dao.getAndClause(KeyValueDaoDef.COLUMN_NAME_KEY),
                dao.getArgsStringArray("homepage_tab_list"), null, null, null)) {
            // Exactly one row must match the key.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("[4,6,10]", cursor.getString(0));
        }
    }
}
