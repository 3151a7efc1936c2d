/*
 * Encrypts and decrypts strings with AES in CBC mode and exchanges the ciphertext as Base64 text.
 * Both methods build the key and IV the same way from the key constant, so text from encrypt
 * round-trips through decrypt.
 */
package com.app.kw_vsd_mobile;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class infoCrypto {

	private final static String key = "CRYPTO_KEY_HERE";
	
	public static String decrypt(String enc) throws Exception{
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] skey = new byte[16];
		byte[] skey2 = key.getBytes("UTF-8");
		// The key bytes are copied into a 16-byte array: a longer key is cut to its first 16
		// bytes, and a 10-byte key leaves the last 6 bytes zero.
		System.arraycopy(skey2, 0, skey, 0, skey2.length>=16?16:skey2.length);
		Key keySpec = new SecretKeySpec(skey, "AES");
		IvParameterSpec iv = new IvParameterSpec(skey);
		c.init(Cipher.DECRYPT_MODE, keySpec, iv);
		byte[] decodedValue = c.doFinal(Base64.decode(enc, Base64.DEFAULT));
		String dec = new String(decodedValue, "UTF-8");
		return dec;
	}
	
	public static String encrypt(String enc) throws Exception{
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] skey = new byte[16];
		byte[] skey2 = key.getBytes("UTF-8");
		System.arraycopy(skey2, 0, skey, 0, skey2.length>=16?16:skey2.length);
		Key keySpec = new SecretKeySpec(skey, "AES");
		IvParameterSpec iv = new IvParameterSpec(skey);
		c.init(Cipher.ENCRYPT_MODE, keySpec, iv);
		byte[] encodedValue = c.doFinal(enc.getBytes("UTF-8"));
		return Base64.encodeToString(encodedValue, Base64.DEFAULT);
	}
}
