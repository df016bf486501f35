package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModelException;

public abstract class NumberTransform extends ObservableBase {
  @Override
  public TemplateModel2 computeValue(Environment environment) throws TemplateException {
    // The target is evaluated once, and subclasses get both the converted number and the original
    // model.
    TemplateModel2 model = target.eval(environment);
    return computeNumber(target.modelToNumber(model, environment), model);
  }

  public abstract TemplateModel2 computeNumber(Number number, TemplateModel2 model)
      throws TemplateModelException;
}
