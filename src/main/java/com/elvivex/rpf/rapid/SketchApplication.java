/*
 * Stores the application context statically in onCreate; getContext returns null until the
 * Application has been created.
 */
package com.elvivex.rpf.rapid;

import android.app.Application;
import android.content.Context;

public class SketchApplication extends Application {
	
	private static Context mApplicationContext;
	
	public static Context getContext() {
		return mApplicationContext;
	}
	
	@Override
	public void onCreate() {
		mApplicationContext = getApplicationContext();
		super.onCreate();
	}
}
