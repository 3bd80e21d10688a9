package oracle.sysman.oii.oiil;

/**
 * Stand-in for the installer's query API: thrown when a query fails.
 */
public class OiilQueryException extends Exception
{
}
