package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * Stand-in for the installer's query API: a query that the installer
 * creates, describes and performs.
 */
public interface OiilDescQuery
{
    /**
     * Describes the query.
     *
     * @param vector the query's input elements
     * @return the description
     */
    String getDescription(Vector vector);

    /**
     * Performs the query.
     *
     * @param vector the query's input elements
     * @return the answer
     * @throws OiilQueryException when the query fails
     */
    Object performQuery(Vector vector) throws OiilQueryException;
}
