/*
 * Delays a FreeMarker model lookup by holding a registry and a key. Each resolve call asks the
 * registry for that key again, and no result is stored here.
 */
package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

public class TemplateModelHolder<MO extends TemplateModel> {

  private final TemplateRegistry<MO> loader;

  private final String key;

  public TemplateModelHolder(TemplateRegistry<MO> loader, String key) {
    this.loader = loader;
    this.key = key;
  }

  public MO resolve() throws TemplateModelException {
    return loader.get(key);
  }

}
