/*
 * Stand-in for Android's media store provider (the "media" authority), which Robolectric, the host
 * here, lacks: an SQLite table of images. An insert takes the row's DATA path and derives its name
 * and bucket from the file's folder, as the real one does; queries read the images collection or
 * one item's Uri. Android scans a file:// camera output Uri into its content Uri through call
 * ("scan_file"), and the camera app writes the photo through openFile. The host registers it: the
 * README's start and the tests.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaProvider extends ContentProvider {

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
				+ " datetaken INTEGER, mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT)");
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ContentValues row = new ContentValues(values);
		File file = new File(values.getAsString(Media.DATA));
		File folder = file.getParentFile();
		row.put(Media.DISPLAY_NAME, file.getName());
		row.put(Media.BUCKET_DISPLAY_NAME, folder.getName());
		row.put(Media.BUCKET_ID, String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode()));
		if (!row.containsKey(Media.DATE_TAKEN)) {
			row.put(Media.DATE_TAKEN, System.currentTimeMillis());
		}
		return ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row));
	}

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		if (!"scan_file".equals(method)) {
			return null;
		}
		ContentValues values = new ContentValues();
		values.put(Media.DATA, arg);
		Bundle out = new Bundle();
		out.putParcelable(Intent.EXTRA_STREAM, insert(Media.EXTERNAL_CONTENT_URI, values));
		return out;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		try (Cursor row = query(uri, new String[] { Media.DATA }, null, null, null)) {
			if (!row.moveToFirst()) {
				throw new FileNotFoundException(uri.toString());
			}
			return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String id = uri.getLastPathSegment();
		if (TextUtils.isDigitsOnly(id)) {
			selection = DatabaseUtils.concatenateWhere(selection, Media._ID + " = ?");
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] { id });
		}
		return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
	}

	/**
	 * Returns null for every Uri, whereas Android's media provider reports the MIME type of an
	 * image item or collection.
	 */
	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * Changes nothing and reports 0 rows, whereas Android's media provider updates the matching
	 * rows.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Deletes nothing and reports 0, whereas Android's media provider removes the matching
		// rows.
		return 0;
	}
}
