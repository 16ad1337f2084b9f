/*
 * Receives whether a PSAM card power-up attempt succeeded.
 */
package com.cylalix.oma.psam;

public interface PsamPowerCallback {
	public void isPowerOn(boolean isPowerOn);
}
