/*
 * Builds a key file by encrypting seven license values with SecurityUtils.encrypt and joining them
 * with "&&&". The last value is appended unencrypted, and the bytes are written under FileUtil's
 * current path. des and enc form a byte-shift pair. readContentFromLicenseFile reads a fixed file
 * and prints it after des.
 */
package license;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLDecoder;

import util.FileUtil;
import util.SecurityUtils;

public class LicenseGenerate {
	private String key;

	//解密
	public String des(String keyContent){
		// Subtracts 6 from each byte in the default charset, while enc adds 6. For ASCII, 'a' (97)
		// becomes 'g' (103) under enc and goes back to 97 under des.
		byte[] temp = keyContent.getBytes();
		for(int i =0;i<temp.length;i++){
			temp[i] -= 6;
		}
		return new String(temp);
	}
	
	//加密
	public String enc(String content){
		byte[] temp = content.getBytes();
		for(int i =0;i<temp.length;i++){
			temp[i] += 6;
		}
		return new String(temp);
	}
	
	// 读取license内容并解码输出
	public void readContentFromLicenseFile(){
			
			String license = "";
			BufferedReader br = null;
			
	    	String line = null;
	    	
	    	try {
			    br = new BufferedReader(new FileReader(new File("F:\\Workspaces\\MyEclipse 10\\license\\license.key")));
				while((line = br.readLine())!=null){
					   // Every line gets a "\n", which des also shifts, so 10 becomes 4.
					   license += line + "\n";
				}
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
	    	String content = des(license);
	    	System.out.println(content);
	}
	
	
	public static void writeBytesToFile(byte[] inByte,String pathAndNameString){
		File file = null;
		FileOutputStream fos = null;
		try{
			 file=new File(pathAndNameString);
			 // createNewFile leaves an existing file alone, and the stream that follows then
			 // truncates it before writing.
			 file.createNewFile();
			 fos=new FileOutputStream(file);
			 fos.write(inByte);
			 fos.close();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		finally{
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void main(String[] args) {
		
		String mac="00:00:5E:00:53:00";
		String company="shanghai_company";
		String server_ip="127.0.0.1";
		String cpu_name="8";
		String register_time="2016-06-15 11:00:00";
		String end_time="2017-06-15 11:00:00";
		String ne_count="18";
		String ne_name="ShangDHSS001,ShangDHSS002,ShangDHSS002,ShangDHSS002 ";
		
		StringBuffer content=new StringBuffer();
		content.append(SecurityUtils.encrypt(mac)).append("&&&");
		content.append(SecurityUtils.encrypt(company)).append("&&&");
		content.append(SecurityUtils.encrypt(server_ip)).append("&&&");
		content.append(SecurityUtils.encrypt(cpu_name)).append("&&&");
		content.append(SecurityUtils.encrypt(register_time)).append("&&&");
		content.append(SecurityUtils.encrypt(end_time)).append("&&&");
		content.append(SecurityUtils.encrypt(ne_count)).append("&&&");
		// ne_name goes in unencrypted and without a trailing separator, so it becomes the last
		// field, which LicenseCheck prints raw.
		content.append(ne_name);
		
		String private_path=new FileUtil().getCurrentPath()+"systemManage.key";
		private_path=URLDecoder.decode(private_path);
		System.out.println(private_path);
		
		writeBytesToFile(content.toString().getBytes(), private_path);
		
		
		
	}
	
}
