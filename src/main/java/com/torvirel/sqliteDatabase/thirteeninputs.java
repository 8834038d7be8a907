package com.torvirel.sqliteDatabase;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvirel.webservice.WebService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The option database that Vcctype reads: one table per vehicle question, built on first use from
 * the SQL script in assets.
 */
public class thirteeninputs extends SQLiteOpenHelper {
	private static final String DB_NAME = "thirteeninputs";
	private static final String DB_SCRIPT = "thirteeninputs.sql";
	private final Context myContext;
	private String script;

	public thirteeninputs(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	/**
	 * Builds the database from the script unless it exists already. A script that cannot be read
	 * throws IOException and leaves no database behind.
	 */
	public void createDataBase() throws IOException {
		if (!myContext.getDatabasePath(DB_NAME).exists()) {
			script = readScript();
			getWritableDatabase().close();
		}
	}

	public SQLiteDatabase openDataBase() throws SQLException {
		return getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		if (script == null) {
			try {
				script = readScript();
			} catch (IOException e) {
				throw new SQLException("Unable to read " + DB_SCRIPT, e);
			}
		}
		for (String statement : script.split(";\\s*\n")) {
			if (statement.trim().length() != 0) {
				db.execSQL(statement);
			}
		}
	}

	private String readScript() throws IOException {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		WebService.copy(myContext.getAssets().open(DB_SCRIPT), text);
		return text.toString("UTF-8");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
