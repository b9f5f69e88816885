/*
 * Wraps AgainSecurity's DES with UTF-8 text and standard Base64, turning strings into printable
 * ciphertext and back.
 */
package util;

import java.util.Base64;

public class SecurityUtils {

	// 加密后Base64编码,结果为一行且不含&
	public static String encrypt(String content){
		try{
			return Base64.getEncoder().encodeToString(new AgainSecurity().encrypt(content.getBytes("UTF-8")));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throws on invalid Base64 or on data not made by encrypt.
	 */
	public static String decrypt(String content) throws Exception{
		return new String(new AgainSecurity().decrypt(Base64.getDecoder().decode(content)),"UTF-8");
	}
}
