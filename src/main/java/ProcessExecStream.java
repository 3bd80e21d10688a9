import java.io.InputStream;

/**
 * The Class ProcessExecStream.
 */
class ProcessExecStream extends Thread
{
	
	/** The Constant BYTEBUFSIZE. */
	public final static int BYTEBUFSIZE = 128;
    
    /** The stream being read. */
    InputStream is;
    
    /** The return value. */
    String returnValue;

    /**
     * Instantiates a new process exec stream.
     *
     * @param inputstream the inputstream
     */
    ProcessExecStream(InputStream inputstream)
    {
        is = inputstream;
    }

    /**
     * Return key.
     *
     * @return the string
     */
    public String returnKey()
    {
        // Stays null until run() has read the stream to end of file, and also when reading failed;
        // call only after join().
        return returnValue;
    }

    /**
     * Run.
     *
     * @see java.lang.Thread#run()
     */
    public void run()
    {
        try
        {
            byte b[] = new byte[BYTEBUFSIZE];
            int retSz = 0;
            StringBuffer strBuf = new StringBuffer();
            // read() may return fewer than BYTEBUFSIZE bytes; only retSz bytes of b are used, with the
            // platform default charset.
            while((retSz=is.read(b,0,BYTEBUFSIZE))!=-1){
                strBuf.append(new String(b,0,retSz));
            }
            // Set only after the stream ends, so a partial read never becomes visible.
            returnValue = strBuf.toString();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
    }

}
