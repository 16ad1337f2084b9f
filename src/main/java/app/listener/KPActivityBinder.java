package app.listener;

import com.tortania.pay.ui.KPActivity;

import app.settings.prefs.AppSettings;

public final class KPActivityBinder {

	/**
	 * Assigns the settings instance to the given activity.
	 */
	public static void setController(KPActivity activity, AppSettings appSettings) {

		// Overwrites any earlier prefs; a null activity throws NullPointerException here.
		activity.prefs = appSettings;
	}
}
