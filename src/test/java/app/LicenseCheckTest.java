/*
 * Tests LicenseCheck.checkPrivateKey with a key file produced by LicenseGenerate.main and a
 * per-test public key file, DES-encrypted into a temporary folder. Expected outcomes are an
 * expired or failed status map, or null when the company differs.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import license.LicenseGenerate;
import util.AgainSecurity;
import util.FileUtil;

public class LicenseCheckTest {
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	// 生成样例密钥,返回其路径
	private String sampleKey(){
		// The key is then read from systemManage.key in the class directory; decoding turns
		// escapes such as %20 back into file-system characters.
		LicenseGenerate.main(new String[0]);
		return URLDecoder.decode(new FileUtil().getCurrentPath()+"systemManage.key");
	}

	// 写入加密的公钥文件
	private String publicKey(String company) throws Exception{
		// Plain properties text in which only company varies between tests.
		String text="mac=00:00:5E:00:53:00\ncompany="+company+"\nserver_ip=127.0.0.1\ncpu_name=8\n";
		String path=new File(folder.getRoot(),"epc-license.properties").getPath();
		AgainSecurity.writeBytesToFile(new AgainSecurity().encrypt(text.getBytes("UTF-8")),path);
		return path;
	}

	@Test
	public void sampleKeyIsExpiredAndPublicKeyStaysEncrypted() throws Exception{
		String public_key_path=publicKey("shanghai_company");
		byte[] before=AgainSecurity.getBytesFromFile(new File(public_key_path));
		Map<String,String> result=new LicenseCheck().checkPrivateKey(sampleKey(),public_key_path);
		assertEquals("1",result.get("status"));
		assertEquals("license 已过期,请重新申请",result.get("message"));
		// The public key file must be byte-identical after the check, so checking leaves no
		// decrypted copy on disk.
		assertArrayEquals(before,AgainSecurity.getBytesFromFile(new File(public_key_path)));
	}

	@Test
	public void otherCompanyGivesNull() throws Exception{
		assertNull(new LicenseCheck().checkPrivateKey(sampleKey(),publicKey("other_company")));
	}

	@Test
	public void missingKeyFileFails() throws Exception{
		String missing=new File(folder.getRoot(),"none.key").getPath();
		Map<String,String> result=new LicenseCheck().checkPrivateKey(missing,publicKey("shanghai_company"));
		assertEquals("1",result.get("status"));
		assertEquals("license 验证失败",result.get("message"));
	}
}
