/*
 * Loads properties files, reads files as text and locates the class directory.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class FileUtil {

	// 读取配置文件
	public Properties getProperties(String path) throws IOException{
		Properties properties=new Properties();
		FileInputStream in=new FileInputStream(path);
		try{
			properties.load(in);
		}finally{
			in.close();
		}
		return properties;
	}

	// 读取文件内容
	public String readFile(String path) throws IOException{
		// Decodes with the platform default charset, not a fixed UTF-8.
		return new String(AgainSecurity.getBytesFromFile(new File(path)));
	}

	// 程序class所在目录(URL路径,以/结尾)
	public String getCurrentPath(){
		// The path stays URL-encoded (a space is %20), so callers decode it before opening files.
		return FileUtil.class.getProtectionDomain().getCodeSource().getLocation().getPath();
	}
}
