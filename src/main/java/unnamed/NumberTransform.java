/*
 * Template expression base that evaluates its target, converts the value to a number, and hands
 * both that number and the original model to computeNumber, which subclasses implement.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

public abstract class NumberTransform extends ObservableBase {
  @Override
  public TemplateModel computeValue(Environment environment) throws TemplateException {
    TemplateModel model = target.evaluate(environment);
    return computeNumber(target.toNumber(model, environment), model);
  }

  public abstract TemplateModel computeNumber(Number number, TemplateModel model)
      throws TemplateModelException;
}
