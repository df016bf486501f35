package unnamed;

/**
 * Tells which JSP version the servlet container supports.
 */
public abstract class JspVersionProvider {

    public abstract String getVersion();
}
