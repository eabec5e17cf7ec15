/*
 * Computes the MD5 hash of a string and returns it as lowercase hex. md5Hex(String) turns the text
 * into bytes, md5 runs them through a MessageDigest, and toHexString renders the digest. If the
 * MD5 algorithm is unavailable, the message is logged and the result is null.
 */
package com.qq.gdt.action.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hex {
	private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
		'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5Hex(String data) {
    	// getBytes() uses the platform default charset, so non-ASCII text can hash differently on
    	// platforms with different defaults.
    	return md5Hex(data.getBytes());
	}
	
	private static String md5Hex(byte[] data) {
		return toHexString(md5(data));
	}
	
    private static byte[] digest(byte[] input, String algorithm) {
        // Null input yields null; empty input yields the MD5 of zero bytes.
        if (input != null) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digest.update(input);
                return digest.digest();
            } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
                // A failure is only logged; control falls through to the null return.
                Logger.d(localNoSuchAlgorithmException.getMessage());
            }
        }
        return null;
    }
    
    private static byte[] md5(byte[] input) {
        return digest(input, "MD5");
    }
    
    private static String toHexString(byte[] obj) {
        if (null == obj) {
            return null;
        }
        final int length = obj.length;
        if (length <= 0) {
            return null;
        }
        // Each byte becomes two hex characters, so a 16-byte MD5 digest gives 32 characters.
        char[] arrayOfChar = new char[length << 1];
        int pos = 0;
        for (int i = 0; i < length; i++) {
            // The shift binds tighter than the mask. For byte 0xAB, sign extension gives
            // 0xFFFFFFAB, >>> 4 gives 0x0FFFFFFA, and & 0xF leaves 0xA, which is 'a'. The next
            // line gives 'b'.
            arrayOfChar[(pos++)] = HEX_DIGITS[(0xF & obj[i] >>> 4)];
            arrayOfChar[(pos++)] = HEX_DIGITS[(0xF & obj[i])];
        }
        return new String(arrayOfChar);
    }
}
