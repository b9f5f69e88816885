/*
 * Checks that LicenseGenerate.enc changes its input and that des recovers the exact text from it.
 */
package license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LicenseGenerateTest {

	@Test
	public void encThenDesGivesTextBack(){
		LicenseGenerate generate=new LicenseGenerate();
		String text="company=shanghai_company";
		assertNotEquals(text,generate.enc(text));
		assertEquals(text,generate.des(generate.enc(text)));
	}
}
