package app.power;

import java.nio.charset.StandardCharsets;

/**
 * Stands where the app's hidden strings are read. It decodes nothing: it gives the first array's
 * bytes as UTF-8 text, so the empty arrays in this code read as "".
 */
public final class StringDecoder {
	public static String decodeString(byte[] data, byte[] key) {
		return new String(data, StandardCharsets.UTF_8);
	}

	private StringDecoder() { }
}
