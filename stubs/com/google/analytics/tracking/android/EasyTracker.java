// Stand-in for Google Analytics' EasyTracker, which no registry here serves: it keeps the fields set
// and prints each hit it is sent instead of posting it; nothing leaves the machine.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class EasyTracker {
	private static EasyTracker instance;
	private final Map<String, String> fields = new HashMap<String, String>();

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	// Each activity shown is a screen view named after the activity
	public void activityStart(Activity activity) {
		set("&cd", activity.getClass().getName());
		send(MapBuilder.createAppView().build());
	}

	public void activityStop(Activity activity) {
	}

	public void set(String key, String value) {
		fields.put(key, value);
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<String, String>(fields);
		hit.putAll(params);
		// Prints the hit to standard output, where Google Analytics' EasyTracker would send it to
		// the service.
		System.out.println("ANALYTICS hit " + hit.remove("&t") + " " + hit);
	}
}
