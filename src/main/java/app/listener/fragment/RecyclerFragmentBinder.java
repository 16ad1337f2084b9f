package app.listener.fragment;

import com.tortania.pay.ui.fragment.RecyclerFragment;

import app.settings.prefs.AppSettings;

public final class RecyclerFragmentBinder {

	/**
	 * Assigns the settings instance to the given fragment.
	 */
	public static void setController(RecyclerFragment fragment, AppSettings appSettings) {

		// Overwrites any earlier prefs; a null fragment throws NullPointerException here.
		fragment.prefs = appSettings;
	}
}
