import java.util.Vector;

import oracle.sysman.oii.oiil.OiilDescQuery;

/**
 * Stand-in for the installer that loads query plug-ins: creates the query
 * class named on the command line, then prints its description and answer.
 */
public class QueryRunner
{
    /**
     * The main method.
     *
     * @param args the query class's name
     * @throws Exception when the query can't be created or fails
     */
    public static void main(String[] args) throws Exception
    {
        OiilDescQuery query = (OiilDescQuery)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        Vector vector = new Vector();
        System.out.println(query.getDescription(vector));
        System.out.println(query.performQuery(vector));
    }
}
