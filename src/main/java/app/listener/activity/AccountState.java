/*
 * Holds the current account's id, type and name in static fields shared across the whole process,
 * read and written through static accessors; each field starts as an empty string.
 */
package app.listener.activity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountState {
	public static String accountId = "";
	public static String accountType = "";
	public static String accountName = "";


	public static final  String getAccountName() {
		return accountName;
	}

	public static final  String getAccountId() {
		return accountId;
	}

	public static final  String getAccountType() {
		return accountType;
	}

	/**
	 * Each setter rejects null through the Kotlin null check, which throws, so the fields stay
	 * non-null unless someone writes the public fields directly.
	 */
	public static final  void setAccountName(String accountName) {
		Intrinsics.checkNotNullParameter(accountName, "<set-?>");
		AccountState.accountName = accountName;
	}

	public static final  void setAccountId(String accountId) {
		Intrinsics.checkNotNullParameter(accountId, "<set-?>");
		AccountState.accountId = accountId;
	}

	public static final  void setAccountType(String accountType) {
		Intrinsics.checkNotNullParameter(accountType, "<set-?>");
		AccountState.accountType = accountType;
	}

}
