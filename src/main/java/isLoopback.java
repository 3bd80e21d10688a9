import java.net.InetAddress;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * The Class isLoopback.
 */
public class isLoopback implements OiilDescQuery {

	
	@Override
	public String getDescription(Vector vector) {
		return "Is Loopback Query";
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.oii.oiil.OiilDescQuery#performQuery(java.util.Vector)
	 */
	@Override
	public Object performQuery(Vector vector)
			throws OiilQueryException {
		boolean isLoopback = isLoopbackAddress();
		Boolean retVal = new Boolean(isLoopback);
		return retVal;
	}
	
	/**
	 * Checks if is loopback address.
	 *
	 * @return true, if is loopback address
	 */
	private boolean isLoopbackAddress()
	{
		boolean isLoopback = false;
		
		// Only a failure to resolve the local host is caught here, and it also yields false.
		try
		{
			InetAddress inet = InetAddress.getLocalHost();
			System.out.println(inet.getHostName());
			isLoopback = inet.isLoopbackAddress();
		}
		catch(Exception e)
		{
			return false;
		}
		return isLoopback;
	}

	/**
	 * Ret item.
	 *
	 * @param vector the vector
	 * @param name the name
	 * @return the object
	 */
	Object retItem(Vector vector, String name)
    {
        int i = OiixVectorOps.vectIndexOf(vector, name);
        // A missing name gives null, not an exception, so callers must check for null.
        if(i == -1)
            return null;
        // Assumes the element found is an OiilActionInputElement; anything else throws
        // ClassCastException.
        OiilActionInputElement element = (OiilActionInputElement)vector.elementAt(i);
        return element.getObject();
    }
	
	/**
	 * The main method.
	 *
	 * @param args the arguments
	 */
	public static void main(String[] args) {
		isLoopback isLoopback = new isLoopback();
		System.out.println(isLoopback.isLoopbackAddress());
	}

}
