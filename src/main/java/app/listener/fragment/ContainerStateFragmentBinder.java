package app.listener.fragment;

import com.tortania.pay.ui.fragment.ContainerStateFragment;

import app.settings.prefs.AppSettings;

public final class ContainerStateFragmentBinder {

	/**
	 * Assigns the settings instance to the given fragment.
	 */
	public static void setController(ContainerStateFragment fragment, AppSettings appSettings) {

		// Overwrites any earlier prefs; a null fragment throws NullPointerException here.
		fragment.prefs = appSettings;
	}
}
