import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import org.junit.Test;

/**
 * Tests of the Is Loopback Query.
 */
public class isLoopbackTest {

	/**
	 * The query, called as the installer calls it, answers whether the
	 * local host's address is a loopback address.
	 */
	@Test
	public void performQueryAnswersWhetherLocalHostIsLoopback() throws Exception {
		OiilDescQuery query = new isLoopback();
		assertEquals("Is Loopback Query", query.getDescription(new Vector()));
		// The expected answer comes from the same host, so the test holds whether or not the host
		// resolves to a loopback address.
		assertEquals(InetAddress.getLocalHost().isLoopbackAddress(), query.performQuery(new Vector()));
	}

	/**
	 * retItem gives each named element's object, and null for a name that is not there.
	 */
	@Test
	public void retItemFindsEachElementByName() {
		Vector vector = new Vector();
		vector.add(new OiilActionInputElement("host", "vm"));
		vector.add(new OiilActionInputElement("port", 8080));
		isLoopback query = new isLoopback();
		assertEquals("vm", query.retItem(vector, "host"));
		// 8080 is boxed to an Integer, which equals the stored object.
		assertEquals(8080, query.retItem(vector, "port"));
		// A name that no element has gives null rather than throwing.
		assertNull(query.retItem(vector, "user"));
	}
}
