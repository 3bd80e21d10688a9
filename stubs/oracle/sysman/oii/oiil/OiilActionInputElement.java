package oracle.sysman.oii.oiil;

/**
 * Stand-in for the installer's query API: a named input element
 * that holds an object.
 */
public class OiilActionInputElement
{
    /** The element's name. */
    private final String name;

    /** The element's object. */
    private final Object object;

    /**
     * Instantiates a new input element.
     *
     * @param name the name
     * @param object the object
     */
    public OiilActionInputElement(String name, Object object)
    {
        this.name = name;
        this.object = object;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Gets the object.
     *
     * @return the object
     */
    public Object getObject()
    {
        return object;
    }
}
