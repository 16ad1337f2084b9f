package app.listener.activity;

import com.tortania.pay.ui.activity.WalletMainActivity;

import app.settings.prefs.AppSettings;

public final class WalletMainActivityBinder {

	/**
	 * Assigns the settings instance to the given activity.
	 */
	public static void setController(WalletMainActivity activity, AppSettings appSettings) {

		// Overwrites any earlier prefs; a null activity throws NullPointerException here.
		activity.prefs = appSettings;
	}
}
