/*
 * At startup, after the superclass setup, loads city data and then initializes the SDK, each given
 * this application.
 */
package com.tortania.pay;

import app.core.base.BaseApplication;
import app.util.CityDataLoader;
import app.sdk.common.boot.core.SdkInitializer;

public final class App extends Hilt_App {

	@Override
	public void onCreate() {
		super.onCreate();
		CityDataLoader.getInstance().loadCities(this);
		SdkInitializer.getInstance().init(this);
	}
}
