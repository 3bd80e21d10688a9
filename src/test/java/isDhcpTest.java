import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilDescQuery;
import org.junit.Test;

/**
 * Tests of the Is DHCP Query, through the stand-in regedit on the test run's PATH.
 */
public class isDhcpTest {

	/** The hive that the stand-in regedit reads in the test run. */
	private static final File HIVE = new File(System.getenv("REGEDIT_HIVE"));

	/** The start of a network card's key in the hive. */
	private static final String CARDS = "[HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion\\NetworkCards\\";

	/**
	 * Writes a hive with two network cards, the local adapter's last, and
	 * DHCP on for the other card's interface.
	 *
	 * @param enableDhcp the last digit of the local interface's EnableDHCP
	 * @return the local adapter's name as the query finds it
	 */
	private static String writeHive(String enableDhcp) throws Exception {
		// The hive's second card takes this display name, so the query's lookup from the local
		// host lands on that card.
		String adapter = NetworkInterface.getByInetAddress(InetAddress.getLocalHost()).getDisplayName();
		String interfaces = "[HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\Tcpip\\Parameters\\Interfaces\\";
		// The local card comes last and the other card's EnableDHCP is always 1, so a query that
		// reads the wrong card would answer true for both values.
		Files.writeString(HIVE.toPath(),
				CARDS + "1]\n\"ServiceName\"=\"{OTHER}\"\n\"Description\"=\"Other Adapter\"\n\n"
				+ CARDS + "2]\n\"ServiceName\"=\"{LOCAL}\"\n\"Description\"=\"" + adapter + "\"\n\n"
				+ interfaces + "{OTHER}]\n\"EnableDHCP\"=dword:00000001\n\n"
				+ interfaces + "{LOCAL}]\n\"EnableDHCP\"=dword:0000000" + enableDhcp + "\n");
		return adapter;
	}

	/**
	 * The query, called as the installer calls it, follows the local
	 * interface's EnableDHCP.
	 */
	@Test
	public void performQueryFollowsLocalInterfaceEnableDhcp() throws Exception {
		OiilDescQuery query = new isDhcp();
		assertEquals("Is DHCP Query", query.getDescription(new Vector()));
		// The hive is rewritten before each call, so the second answer shows that the query reads
		// the hive again on every call.
		writeHive("1");
		assertEquals(Boolean.TRUE, query.performQuery(new Vector()));
		writeHive("0");
		assertEquals(Boolean.FALSE, query.performQuery(new Vector()));
	}

	/**
	 * getNWId gives the ServiceName of the card whose Description the adapter's name holds,
	 * the longest where several do.
	 */
	@Test
	public void getNWIdPicksMatchingCard() throws Exception {
		String adapter = writeHive("1");
		assertEquals("{LOCAL}", isDhcp.getNWId(adapter));
		// The name Other Adapter #2 holds the description Other Adapter, so a name with a suffix
		// still finds its card.
		assertEquals("{OTHER}", isDhcp.getNWId("Other Adapter #2"));
		// A card with no ServiceName, and one card's description held in the other's name.
		Files.writeString(HIVE.toPath(), CARDS + "1]\n\"Description\"=\"Spare Adapter\"\n\n"
				+ CARDS + "2]\n\"ServiceName\"=\"{SECOND}\"\n\"Description\"=\"Intel Adapter #2\"\n\n"
				+ CARDS + "3]\n\"ServiceName\"=\"{FIRST}\"\n\"Description\"=\"Intel Adapter\"\n");
		// Both descriptions are held in this name, and card 2's is the longer, so card 2 wins.
		// Card 1 has no ServiceName and matches neither name.
		assertEquals("{SECOND}", isDhcp.getNWId("Intel Adapter #2"));
		// Intel Adapter does not hold Intel Adapter #2, so only card 3 matches.
		assertEquals("{FIRST}", isDhcp.getNWId("Intel Adapter"));
	}

	/**
	 * With no hive, regedit fails and the query answers false.
	 */
	@Test
	public void performQueryAnswersFalseWhenRegeditFails() throws Exception {
		// Deleting the hive makes regedit fail. The other tests write the hive before they read
		// it, so the order of the tests does not matter.
		HIVE.delete();
		assertEquals(Boolean.FALSE, new isDhcp().performQuery(new Vector()));
	}
}
