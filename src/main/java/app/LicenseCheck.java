/*
 * Checks a license by decrypting a properties file in place, then comparing its mac, company,
 * server_ip and cpu_name properties with the first four decrypted "&&&"-separated fields of a key
 * file. It then tests the fifth and sixth fields as register and end times against the current
 * time. checkPrivateKey returns a map holding status and message, or null on a field mismatch, and
 * main runs it on two fixed paths. The finally block re-encrypts the properties file after each
 * return or caught exception.
 */
package app;

import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import util.AgainSecurity;
import util.DateUtil;
import util.FileUtil;
import util.SecurityUtils;

public class LicenseCheck {
	
	public Map<String,String> checkPrivateKey(String private_key_path,String public_key_path) throws Exception{
		FileUtil fileUtil=new FileUtil();
		Map<String,String> resultMap=new HashMap<String,String>();
		// 公钥
		File outfile = new File(public_key_path);
		AgainSecurity des = new AgainSecurity();
		try{
			byte[] myfileB = AgainSecurity.getBytesFromFile(outfile);
			// The file is overwritten with its decrypted bytes before getProperties reads it,
			// which is why the finally block must encrypt it again.
			AgainSecurity.writeBytesToFile(des.decrypt(myfileB),public_key_path);
			
			Properties public_key=fileUtil.getProperties(public_key_path);
			System.out.println("公钥解密后的信息    ： \n"+public_key);
			
			// 私钥
			String content_m=fileUtil.readFile(private_key_path);
			System.out.println("私钥加密后的信息    ：  \n"+content_m);
			System.out.println("私钥解密后的信息");
		
			String[] content=content_m.split("&&&");

			// The last field is printed as it is, without decryption, because the generator
			// appends its final value unencrypted.
			for(int i=0;i<content.length;i++){
				if(i==content.length-1){
					System.out.println(content[i]);
					break;
				}
				System.out.println(SecurityUtils.decrypt(content[i]));
			}
			
			System.out.println("开始验证密钥");
			// Any mismatch returns null instead of a status map. A missing property throws
			// NullPointerException, which lands in the catch block with status "1".
			if(!public_key.getProperty("mac").equals(SecurityUtils.decrypt(content[0]))){
				return null;
			}
			
			if(!public_key.getProperty("company").equals(SecurityUtils.decrypt(content[1]))){
				return null;
			}
			
			if(!public_key.getProperty("server_ip").equals(SecurityUtils.decrypt(content[2]))){
				return null;
			}
			
			if(!public_key.getProperty("cpu_name").equals(SecurityUtils.decrypt(content[3]))){
				return null;
			}
			
			System.out.println("开始验证时间：");
			// 验证注册时间
			int check_time=DateUtil.twoTimes_day(SecurityUtils.decrypt(content[4]),DateUtil.getAlarmTime());
			if(check_time < 0){
				resultMap.put("status","0");
				resultMap.put("message","服务器时间被修改过");
				return resultMap;
			}
			
			// 过期时间 提前30天提醒
			int delay_time=DateUtil.twoTimes_day(DateUtil.getAlarmTime(),SecurityUtils.decrypt(content[5]));
			// With 10 days left, the result is status "0" plus a 10-day warning. At 30 days or
			// more, control falls through to a bare status "0".
			if(delay_time>=0 && delay_time <30){
				resultMap.put("status","0");
				resultMap.put("message","license 注册时间为 : "+SecurityUtils.decrypt(content[4])+"  还有  "+delay_time+" 天到期");
				return resultMap;
			}	
			
			// A negative count means the end time has passed, so the license is marked expired
			// with status "1".
			if(delay_time<0){
				resultMap.put("status","1");
				resultMap.put("message","license 已过期,请重新申请");
				return resultMap;
			}
			
			resultMap.put("status","0");
			System.out.println("密钥验证结束");
			return resultMap;

		}catch(Exception e){
			resultMap.put("status","1");
			resultMap.put("message","license 验证失败");
			System.out.println(resultMap);
			e.printStackTrace();
			return resultMap;
		}finally{
			byte[] myfileA = AgainSecurity.getBytesFromFile(outfile);
			des.encrypt(myfileA);
			AgainSecurity.writeBytesToFile(des.encrypt(myfileA),public_key_path);
			System.out.println(resultMap);
		}
		
	}
		
	
	public static void main(String[] args) throws Exception{
		LicenseCheck licenseCheck=new LicenseCheck();
		new FileUtil();
		
		// 公钥
		String public_key_path="E:\\epc_licensekey_tmp\\epc-license.properties";
		// Decoding turns percent escapes back into characters and each '+' into a space.
		public_key_path=URLDecoder.decode(public_key_path);
		// 私钥
		String private_key_path="E:\\epc_licensekey_tmp\\oneKeyBackupRecord.key";
		private_key_path=URLDecoder.decode(private_key_path);
		Map<String,String> paraMap=licenseCheck.checkPrivateKey(private_key_path,public_key_path);
		System.out.println(paraMap);
	}

}
