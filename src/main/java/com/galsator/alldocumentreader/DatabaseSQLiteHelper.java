/*
 * SQLite helper for a local database that holds document files and notes. The framework calls
 * onCreate on first open to create both tables, and onUpgrade when DATABASE_VERSION rises. The
 * remaining methods read, insert, rename, update and delete rows in tblDocumentFiles, each opening
 * the database through getReadableDatabase or getWritableDatabase. Rows are addressed by fileId,
 * passed as a string argument.
 */
package com.galsator.alldocumentreader;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galsator.alldocumentreader.dataType.FilesDataType;
import com.galsator.alldocumentreader.util.Utility;

import java.util.ArrayList;

public class DatabaseSQLiteHelper extends SQLiteOpenHelper {
	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;
	// Database Name
	private static final String DATABASE_NAME = "officeMasterDB";
	// Table Names
	private static final String TABLE_DOCUMENT_FILES = "tblDocumentFiles";
	// Common column names
	private static final String KEY_FILE_ID = "fileId";
	private static final String KEY_FILE_NAME = "fileName";
	private static final String KEY_FILE_CONTENT = "fileContent";
	private static final String KEY_FILE_CREATED_AT = "fileCreatedAt";
	private static final String KEY_FILE_UPDATED_AT = "fileUpdatedAt";
	private static final String KEY_FILE_TYPE = "fileType";
	// Table Create Statements
	private static final String CREATE_TABLE_DOCUMENT_FILE = "CREATE TABLE " + TABLE_DOCUMENT_FILES + "("
			+ KEY_FILE_ID + " INTEGER PRIMARY KEY," + KEY_FILE_NAME + " TEXT," + KEY_FILE_CONTENT + " TEXT,"
			+ KEY_FILE_CREATED_AT + " TEXT," + KEY_FILE_UPDATED_AT + " TEXT," + KEY_FILE_TYPE + " INTEGER" + ")";

	/**
	 * Notes table: SQLite assigns noteId and never reuses it, and a row without a title or content
	 * is rejected.
	 */
	private static final String CREATE_TABLE_NOTE = "CREATE TABLE notes " +
			"(noteId INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"noteTitle TEXT NOT NULL, " +
			"noteContent TEXT NOT NULL, " +
			"noteThem INTEGER , " +
			"notePin INTEGER , " +
			"noteDate TEXT);";

	public DatabaseSQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_DOCUMENT_FILE);
		db.execSQL(CREATE_TABLE_NOTE);
	}

	/**
	 * Both tables are dropped, so every stored document and note is lost when the version changes;
	 * onCreate then rebuilds them empty.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// on upgrade drop older tables
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOCUMENT_FILES);
		db.execSQL("DROP TABLE IF EXISTS notes");
		// create new tables
		onCreate(db);
	}

	/**
	 * Suppresses the lint warning that getColumnIndex can return -1; every column read here exists
	 * in the table that onCreate creates.
	 */
	@SuppressLint("Range")
	public ArrayList<FilesDataType> getAllDocumentFiles() {
		ArrayList<FilesDataType> listOfFiles = new ArrayList<>();
		// Any exception is logged and swallowed. The caller gets the rows read before the failure,
		// and an empty table gives an empty list, never null.
		try {
			String selectQuery = "SELECT  * FROM " + TABLE_DOCUMENT_FILES;
			Utility.logCatMsg("DataBase " + selectQuery);
			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cursor = db.rawQuery(selectQuery, null);
			// moveToFirst returns false for an empty result, which skips the do-while; without
			// this check the loop body would read from an invalid position.
			if (cursor.moveToFirst()) {
				do {
					FilesDataType single_data = new FilesDataType();
					single_data.setId(cursor.getInt(cursor.getColumnIndex(KEY_FILE_ID)));
					single_data.setFileName(cursor.getString(cursor.getColumnIndex(KEY_FILE_NAME)));
					single_data.setFileContent(cursor.getString(cursor.getColumnIndex(KEY_FILE_CONTENT)));
					single_data.setCreatedAt(cursor.getString(cursor.getColumnIndex(KEY_FILE_CREATED_AT)));
					single_data.setUpdatedAt(cursor.getString(cursor.getColumnIndex(KEY_FILE_UPDATED_AT)));
					single_data.setFileType(cursor.getInt(cursor.getColumnIndex(KEY_FILE_TYPE)));
					listOfFiles.add(single_data);
				}
				while (cursor.moveToNext());
			}
			cursor.close();

		} catch (Exception e) {
			Utility.logCatMsg("Error " + e.getMessage());
			e.printStackTrace();
		}
		return listOfFiles;
	}

	/**
	 * Overwrites the content and stamps fileUpdatedAt with the current time from Utility; an id
	 * with no matching row updates nothing and reports no error.
	 */
	public void updateFileContent(String nWFileId, String newversion_updated_text) {
		String strfileContent, strfileUpdatedAt;

		strfileUpdatedAt = Utility.getCurrentDateTime();

		strfileContent = newversion_updated_text;


		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_FILE_UPDATED_AT, strfileUpdatedAt);
		values.put(KEY_FILE_CONTENT, strfileContent);

		db.update(TABLE_DOCUMENT_FILES, values, KEY_FILE_ID + " = ?", new String[]{nWFileId});
	}

	public void renameFileName(String nWFileId, String new_name) {
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_FILE_NAME, new_name);

		// Only fileName changes; fileUpdatedAt is left as it was.
		db.update(TABLE_DOCUMENT_FILES, values, KEY_FILE_ID + " = ?", new String[]{nWFileId});
	}

	public void deleteFile(String fileId) {
		SQLiteDatabase database = this.getWritableDatabase();

		database.delete(TABLE_DOCUMENT_FILES, KEY_FILE_ID + " = ?", new String[]{String.valueOf(fileId)});
	}

	public int insertIntoTblDocumentFile(FilesDataType objFileData) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(KEY_FILE_NAME, objFileData.getFileName());
		values.put(KEY_FILE_CONTENT, objFileData.getFileContent());
		values.put(KEY_FILE_CREATED_AT, objFileData.getCreatedAt());
		values.put(KEY_FILE_UPDATED_AT, objFileData.getUpdatedAt());
		values.put(KEY_FILE_TYPE, objFileData.getFileType());

		// Inserting Row
		long rowID = db.insert(TABLE_DOCUMENT_FILES, null, values);
		Utility.logCatMsg("File data inserted into database " + rowID);
		// fileId is INTEGER PRIMARY KEY, so it aliases the rowid, and the id that insert returns
		// is the new file's id; on failure insert returns -1, which this cast keeps as -1.
		return (int) rowID;
	}
}
