/*
 * Template element for a flush directive: when executed, it flushes the environment's output
 * writer and returns no nested blocks. It takes no parameters, so both child accessors throw for
 * any index, and it dumps as a self-closing tag in canonical form.
 */
package unnamed;

import freemarker.core.Environment;

import java.io.IOException;

/**
 * A <tt>#flush</tt> directive.
 */
public final class FlushDirective extends TemplateBlock {

  @Override
  public TemplateBlock[] accept(Environment env) throws IOException {
    env.getOut().flush();
    return null;
  }

  @Override
  public ParameterRole getChildAt(int idx) {
    // No parameters exist, so every index is out of range.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public boolean isRepeating() {
    return false;
  }

  @Override
  public String getDisplayName() {
        return "#flush";
  }

  @Override
  public Object getChildValue(int idx) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public String dump(boolean canonical) {
    if (canonical) {
      return "<" + getDisplayName() + "/>";
    } else {
        return getDisplayName();
    }
  }

  @Override
  public int getNodeType() {
    return 0;
  }
}
