package app.listener.fragment;

import com.tortania.pay.ui.fragment.KPFragment;

import app.settings.prefs.AppSettings;

public final class KPFragmentBinder {

	/**
	 * Assigns the settings instance to the given fragment.
	 */
	public static void setController(KPFragment fragment, AppSettings appSettings) {

		// Overwrites any earlier prefs; a null fragment throws NullPointerException here.
		fragment.prefs = appSettings;
	}
}
