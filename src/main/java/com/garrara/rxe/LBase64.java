package com.garrara.rxe;

import java.util.Base64;

/**
 * Base64 decoding for the data that the library keeps as text.
 */
public class LBase64 {
	/**
	 * Returns the bytes that the Base64 text stands for. Text that is not Base64 throws
	 * IllegalArgumentException.
	 */
	public static byte[] decode(byte[] b) {
		// This is the basic decoder, so URL-safe characters and line breaks throw too.
		return Base64.getDecoder().decode(b);
	}
}
