package unnamed;

import javax.servlet.ServletContext;
import javax.servlet.jsp.JspApplicationContext;

public class JspContextProvider extends JspVersionProvider {

  /**
   * <p>The context attribute key name.</p>
   */
  private static final String jspAppContextKey = JspContextProvider.class.getName() + "#jspAppContext";

  /**
   * A constant, so the same version is reported in every container.
   */
  @Override
  public String getVersion() {
    return "2.1";
  }

  public JspApplicationContext getJspApplicationContext(ServletContext context) {
    // always fails with a NullPointerException
    throw null;
  }

}
