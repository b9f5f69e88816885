/*
 * Declares only an empty main, so running this class does nothing.
 */
package util;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.jdom.JDOMException;

public class XMLUtil {

	public static void main(String[] args) throws FileNotFoundException, JDOMException, IOException {}
	
}
