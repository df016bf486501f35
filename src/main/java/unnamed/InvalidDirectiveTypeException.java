package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.core.UnexpectedTypeException;
import freemarker.template.TemplateModel;

/**
 * Thrown when an expression doesn't evaluate to a user-defined directive, transform or macro.
 */
public class InvalidDirectiveTypeException extends UnexpectedTypeException {

  /**
   * The types this exception reports as expected.
   */
  private static final Class[] EXPECTED_TYPES = {
    TemplateDirective.class,
    TemplateTransform.class,
    MacroDefinition.class
  };

  /**
   * Constructors without an expression carry only a message or a prebuilt description.
   */
  public InvalidDirectiveTypeException(Environment env) {
    super(env, "Expecting user-defined directive, transform or macro value here");
  }

  public InvalidDirectiveTypeException(String description, Environment env) {
    super(env, description);
  }

  public InvalidDirectiveTypeException(Environment env, ErrorDescriptionBuilder cause) {
    super(env, cause);
  }

  public InvalidDirectiveTypeException(
      TemplateExpression expr,
      TemplateModel model,
      Environment env) throws InvalidReferenceException {
    // Every expression-based form shares the same expected-type label and list. They differ only
    // in the extra detail: none, a description, or tips.
    super(expr, model, "user-defined directive, transform or macro", EXPECTED_TYPES, env);
  }

  public InvalidDirectiveTypeException(
      TemplateExpression expr,
      TemplateModel model,
      String description,
      Environment env) throws InvalidReferenceException {
    super(expr, model, "user-defined directive, transform or macro", EXPECTED_TYPES, description, env);
  }

  public InvalidDirectiveTypeException(
      TemplateExpression expr,
      TemplateModel model,
      String[] tips,
      Environment env) throws InvalidReferenceException {
    super(expr, model, "user-defined directive, transform or macro", EXPECTED_TYPES, tips, env);
  }
}
