/*
 * Keeps location state in static fields shared across the process: province, city, city code,
 * coordinates and address, plus a selected Card and an activity status. Static getters and setters
 * expose these fields. The string setters reject null through the Kotlin null check, while the
 * Card and coordinate setters accept any value.
 */
package app.listener.activity;

import com.tortania.pay.db.Card;

import kotlin.jvm.internal.Intrinsics;

public final class UserLocationState {
	/**
	 * Province and city start with the same value, and cityCode has its own default; all three
	 * keep these defaults until their setters run.
	 */
	public static String province = "北京市";

	/**
	 * Zero is the unset default for both coordinates, and no flag tells it apart from a real
	 * reading of 0,0.
	 */
	public static double latitude = 0.0;
	public static double longitude = 0.0;

	public static String address = "";


	public static String city = "北京市";

	public static String cityCode = "110000";

	/**
	 * Stays null until setCard runs, and setCard also accepts null, so callers of getCard must
	 * handle a null result.
	 */
	public static Card card = null;

	/**
	 * The activity status the home screen last read ("status" of the bcm-app dictionary); null
	 * until read.
	 */
	public static String acitvitystatus = null;


	public static final  String getAddress() {
		return address;
	}




	public static final Card getCard() {
		return card;
	}
	public static final  double getLatitude() {
		return latitude;
	}

	public static final  String getCity() {
		return city;
	}

	public static final  String getCityCode() {
		return cityCode;
	}

	public static final  double getLongitude() {
		return longitude;
	}

	public static final  String getProvince() {
		return province;
	}

	public static final  void setAddress(String address) {
		Intrinsics.checkNotNullParameter(address, "<set-?>");
		UserLocationState.address = address;
	}

	public static final  void setCard(Card card) {
		UserLocationState.card = card;
	}

	public static final  void setLatitude(double latitude) {
		UserLocationState.latitude = latitude;
	}

	public static final  void setCity(String city) {
		Intrinsics.checkNotNullParameter(city, "<set-?>");
		UserLocationState.city = city;
	}

	public static final  void setCityCode(String cityCode) {
		Intrinsics.checkNotNullParameter(cityCode, "<set-?>");
		UserLocationState.cityCode = cityCode;
	}

	public static final  void setLongitude(double longitude) {
		UserLocationState.longitude = longitude;
	}

	public static final  void setProvince(String province) {
		Intrinsics.checkNotNullParameter(province, "<set-?>");
		UserLocationState.province = province;
	}
}
