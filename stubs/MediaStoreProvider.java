/*
 * Stand-in for the device's media store, which is the host's and which Robolectric lacks. Tests
 * register it for the authorities "media" and "com.android.providers.media.documents". It keeps
 * tables of images and videos (_id, _data and the few columns MediaStore.Images.Media.insertImage
 * writes) in an in-memory SQLite database, with a real file behind each row, and answers query,
 * insert, update, delete and openFile for content://media/external/{images,video}/media[/id] and
 * for document Uris such as content://com.android.providers.media.documents/document/image:12,
 * and the "scan_file" call through which Android turns a camera intent's file:// output into a
 * content Uri.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
	private static final List<String> COLUMNS = Arrays.asList("_data", "_display_name", "mime_type", "date_added",
			"date_modified", "is_pending");
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		for (String table : new String[] { "images", "video" }) {
			db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
					+ " mime_type TEXT, date_added INTEGER, date_modified INTEGER, is_pending INTEGER)");
		}
		return true;
	}

	/** The table a Uri names, and its row id or null: {table, id}. */
	private static String[] target(Uri uri) {
		List<String> path = uri.getPathSegments();
		if (path.size() == 2 && path.get(0).equals("document")) {
			String[] document = path.get(1).split(":");
			return new String[] { document[0].equals("video") ? "video" : "images", document[1] };
		}
		if (path.size() >= 3 && (path.get(1).equals("images") || path.get(1).equals("video"))) {
			return new String[] { path.get(1), path.size() > 3 ? path.get(3) : null };
		}
		throw new IllegalArgumentException("Unknown media Uri " + uri);
	}

	private static String where(String[] target, String selection) {
		String byId = target[1] == null ? null : "_id = " + Long.parseLong(target[1]);
		if (byId == null) {
			return selection;
		}
		return selection == null ? byId : byId + " AND (" + selection + ")";
	}

	private static ContentValues known(ContentValues values) {
		ContentValues kept = new ContentValues();
		if (values != null) {
			for (String key : values.keySet()) {
				if (COLUMNS.contains(key)) {
					kept.put(key, values.getAsString(key));
				}
			}
		}
		return kept;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String[] target = target(uri);
		return db.query(target[0], projection, where(target, selection), selectionArgs, null, null, sortOrder);
	}

	/** A row without _data gets a new empty file in the provider's media folder. */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String[] target = target(uri);
		ContentValues row = known(values);
		if (!row.containsKey("_data")) {
			try {
				File folder = new File(getContext().getFilesDir(), "media/" + target[0]);
				folder.mkdirs();
				row.put("_data", File.createTempFile("media", target[0].equals("video") ? ".mp4" : ".jpg", folder).getPath());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return ContentUris.withAppendedId(uri, db.insert(target[0], null, row));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		String[] target = target(uri);
		ContentValues row = known(values);
		return row.size() == 0 ? 0 : db.update(target[0], row, where(target, selection), selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String[] target = target(uri);
		try (Cursor rows = query(uri, new String[] { "_data" }, selection, selectionArgs, null)) {
			while (rows.moveToNext()) {
				new File(rows.getString(0)).delete();
			}
		}
		return db.delete(target[0], where(target, selection), selectionArgs);
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		try (Cursor row = query(uri, new String[] { "_data" }, null, null, null)) {
			if (target(uri)[1] == null || !row.moveToFirst()) {
				throw new FileNotFoundException("No media row for " + uri);
			}
			return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
		}
	}

	/** "scan_file": the row of the file at arg, added when it has none, under EXTRA_STREAM. */
	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		if (!method.equals("scan_file")) {
			return super.call(method, arg, extras);
		}
		String table = arg.endsWith(".mp4") || arg.endsWith(".3gp") ? "video" : "images";
		Uri media = Uri.parse("content://media/external/" + table + "/media");
		Uri row;
		try (Cursor rows = query(media, new String[] { "_id" }, "_data = ?", new String[] { arg }, null)) {
			if (rows.moveToFirst()) {
				row = ContentUris.withAppendedId(media, rows.getLong(0));
			} else {
				ContentValues values = new ContentValues();
				values.put("_data", arg);
				row = insert(media, values);
			}
		}
		Bundle out = new Bundle();
		out.putParcelable(Intent.EXTRA_STREAM, row);
		return out;
	}

	@Override
	public String getType(Uri uri) {
		return target(uri)[0].equals("video") ? "video/mp4" : "image/jpeg";
	}
}
