package com.android.jingai.math.addandsub.database;

import android.content.Context;

/**
 * Shares one DatabaseHelper among the DAOs. It is kept per application context, so a new
 * application gets a helper of its own.
 */
public class DatabaseManager {
	private static DatabaseManager instance;
	
	private final Context context;
	private final DatabaseHelper databaseHelper;
	
	private DatabaseManager(Context context) {
		this.context = context;
		this.databaseHelper = new DatabaseHelper(context);
	}
	
	public static synchronized DatabaseManager getInstance(Context context) {
		Context appContext = context.getApplicationContext();
		if (instance == null || instance.context != appContext) {
			instance = new DatabaseManager(appContext);
		}
		return instance;
	}
	
	public DatabaseHelper getDatabaseHelper() {
		return databaseHelper;
	}
}
