/*
 * Encrypts and decrypts bytes with DES under a fixed in-class key, plus static helpers to read a
 * file fully and write bytes via LicenseGenerate.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import license.LicenseGenerate;

public class AgainSecurity {
	// DES密钥
	private static final String KEY="epc@lic!";

	public byte[] encrypt(byte[] data) throws Exception{
		return cipher(Cipher.ENCRYPT_MODE).doFinal(data);
	}

	// 不是本类加密的数据会抛出异常
	public byte[] decrypt(byte[] data) throws Exception{
		return cipher(Cipher.DECRYPT_MODE).doFinal(data);
	}

	/**
	 * Builds a new Cipher per call, so calls share no state; the key comes from the constant's
	 * UTF-8 bytes, with the provider's default mode and padding.
	 */
	private Cipher cipher(int mode) throws Exception{
		SecretKeyFactory factory=SecretKeyFactory.getInstance("DES");
		Cipher cipher=Cipher.getInstance("DES");
		cipher.init(mode,factory.generateSecret(new DESKeySpec(KEY.getBytes("UTF-8"))));
		return cipher;
	}

	public static byte[] getBytesFromFile(File file) throws IOException{
		return Files.readAllBytes(file.toPath());
	}

	public static void writeBytesToFile(byte[] inByte,String pathAndNameString){
		LicenseGenerate.writeBytesToFile(inByte,pathAndNameString);
	}
}
