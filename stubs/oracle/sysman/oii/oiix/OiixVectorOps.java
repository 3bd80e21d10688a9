package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

/**
 * Stand-in for the installer's query API: operations on a vector of
 * input elements.
 */
public class OiixVectorOps
{
    /**
     * Finds an input element by name.
     *
     * @param vector the vector
     * @param name the name
     * @return the index of the element of that name, or -1 when there is none
     */
    public static int vectIndexOf(Vector vector, String name)
    {
        for(int i = 0; i < vector.size(); i++)
        {
            Object o = vector.elementAt(i);
            if(o instanceof OiilActionInputElement && ((OiilActionInputElement)o).getName().equals(name))
                return i;
        }
        return -1;
    }
}
