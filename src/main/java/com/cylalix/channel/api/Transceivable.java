/*
 * Sends raw command bytes over one transport and returns the reply bytes.
 */
package com.cylalix.channel.api;

import java.io.IOException;

public interface Transceivable {
	byte[] transceive(byte[] data) throws IOException;
}
