import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * The Class isDhcp.
 */
public class isDhcp implements OiilDescQuery {

	
	@Override
	public String getDescription(Vector vector) {
		return "Is DHCP Query";
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.oii.oiil.OiilDescQuery#performQuery(java.util.Vector)
	 */
	@Override
	public Object performQuery(Vector vector)
			throws OiilQueryException {
		boolean isDhcp = isHostDhcp();
		Boolean retVal = new Boolean(isDhcp);
		return retVal;
	}
	
	/**
	 * Checks if is host dhcp.
	 *
	 * @return true, if is host dhcp
	 */
	private boolean isHostDhcp()
	{
		boolean isDhcp = false;
		
		try
		{
			InetAddress inet = InetAddress.getLocalHost();
			NetworkInterface ni = NetworkInterface.getByInetAddress(inet);
			
			String nwAdapter = ni.getDisplayName();
			String nwId = getNWId(nwAdapter);
			isDhcp = isDhcpEnabled(nwId);
		}
		catch(Exception e)
		{
			return false;
		}
		return isDhcp;
	}

	/**
	 * Checks if is dhcp enabled.
	 *
	 * @param nwId the nw id
	 * @return true, if is dhcp enabled
	 */
	public static boolean isDhcpEnabled(String nwId) {
		String key = "\"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\Tcpip\\Parameters\\Interfaces\\";
    	String regKey = readRegistryKey(key + nwId + "\"");
    	String enableDhcp[] = getStringsWithSubstring(regKey,
    			"EnableDHCP", "\r\n");
    	String val = "";
    	boolean retVal = false;
    	if (enableDhcp != null) {
    		String s = enableDhcp[0];
    		val = s.substring(s.indexOf(":") + 1, s.indexOf(":") + 1 + 8);
    		if (Integer.decode(val) == 1) {
    			retVal = true;
    		}
    	}
		return retVal;
	}

	/**
	 * Gets the n wid.
	 *
	 * @param nwAdapter the network adapter's name
	 * @return the n wid
	 */
	public static String getNWId(String nwAdapter) 
    {
        String key = "\"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion\\NetworkCards\"";
        String nwBuf = readRegistryKey(key);
        return getServiceNameFromDescription(nwBuf,
                nwAdapter, "=");
    }

	/**
	 * Read registry key.
	 *
	 * @param regKey the reg key
	 * @return the string
	 */
	public static String readRegistryKey(String regKey) {
		File tmpFile = null;
		try {
			tmpFile = File.createTempFile("orainstall",".tmp");
		}catch (IOException ioe) {
			return null;
		}					
		String absPath = tmpFile.getAbsolutePath();
		try {
			Process process = Runtime.getRuntime().exec("regedit /E "+absPath+" "+ regKey);
			ProcessExecStream reader = new ProcessExecStream(process.getInputStream());
			reader.start();
			process.waitFor();
			reader.join();
			String retVal = getTextFileAsString(tmpFile);
			retVal = retVal.replaceAll("\u0000", "");
			return retVal;
		}catch(Exception e) {
			return null;
		}finally {
			tmpFile.delete();
		}
	}
	
	/**
	 * Gets the text file as string.
	 *
	 * @param aFile the a file
	 * @return the text file as string
	 */
	public static String getTextFileAsString(File aFile) {
		StringBuffer contents = new StringBuffer();
		BufferedReader input = null;
		try {
				input = new BufferedReader(new FileReader(aFile));
				String line = null; // not declared within while loop
				while ((line = input.readLine()) != null){
					contents.append(line);
					contents.append(System.getProperty("line.separator"));
				}
			}catch (FileNotFoundException ex) {
				return null;
			}catch (IOException ex){
				return null;
			}finally {
				try {
					if (input != null) {
						input.close();
					}
				}catch (IOException ex){
					ex.printStackTrace();
				}	
			}
		    return contents.toString();
	}
	
    /**
     * Gets the strings with substring.
     *
     * @param str the str
     * @param key the key
     * @param delim the delim
     * @return the strings with substring
     */
    public static String[] getStringsWithSubstring(String str, String key,
            String delim)
    {
        StringTokenizer strTok = new StringTokenizer(str, delim);
        ArrayList alist = new ArrayList();
        while(strTok.hasMoreTokens())
        {
            String temp = strTok.nextToken();
            if(temp != null)
                if(temp.indexOf(key) > -1)
                    alist.add(temp);
        }
        return getStringArray(alist);
    }

    /**
     * Gets the string array.
     *
     * @param al the al
     * @return the string array
     */
    public static String[] getStringArray(ArrayList al)
    {
        String[] strArr = null;
        if(al == null)
            return null;
        int alSize = al.size();
        strArr = new String[alSize];
        try
        {
            for(int i = 0; i < alSize; i++)
                strArr[i] = al.get(i).toString();
        }
        catch(Exception e)
        {
            return null;
        }
        return strArr;
    }
	
    /**
     * Gets the service name from description.
     *
     * @param nwRegKey the nw reg key
     * @param desc the desc
     * @param regElem the reg elem
     * @return the service name from description
     */
    public static String getServiceNameFromDescription(String nwRegKey,
            String desc, String regElem)
    {
        String svcName = "";
        String found = "";
        // One card's key each, so that a Description pairs with its own ServiceName.
        String cards[] = nwRegKey.split("\n\\[");
        for(int c = 0; c < cards.length; c++)
        {
            String descs[] = getStringsWithSubstring(cards[c], "Description",
                    "\r\n");
            String servc[] = getStringsWithSubstring(cards[c], "ServiceName",
                    "\r\n");
            for(int i = 0; i < descs.length && i < servc.length; i++)
            {
                // The longest description that the adapter's name holds is its own card's.
                String cardDesc = getValue(descs[i], regElem);
                if(cardDesc.length() > found.length()
                        && desc.trim().indexOf(cardDesc) > -1)
                {
                    found = cardDesc;
                    svcName = getValue(servc[i], regElem);
                }
            }
        }
        return svcName;
    }
    
    /**
	 * Returns the value of a reg element from a 
	 * line reading from the registry.
	 *
	 * @param line 
	 * 			Line read from the registry.
	 * @param regType 
	 * 			registry element for which the value has
	 * 			be determined
	 * @return 
	 * 			The value of the requested reg element.
	 */
	public static String getValue(String line,
			String regType) {
		
		if(line == null)
		{
			return "";
		}
		return line.substring(line.indexOf(regType) +
					regType.length() + 1,
					line.length()-1).trim();
	}

	/**
	 * The main method.
	 *
	 * @param args the arguments
	 */
	public static void main(String[] args) {
		isDhcp isDhcp = new isDhcp();
		boolean dhcp = isDhcp.isHostDhcp();
		System.out.println(dhcp);
	}

}
