/*
 * Exception for a template expression whose value cannot be called as a user-defined directive,
 * transform or macro. The plain constructors pass the given message straight to
 * UnexpectedTypeException. The expression-based constructors build their message through describe,
 * which names the value's wrapper class, lists the three expected types and quotes the
 * expression's text. If the value is null, those constructors throw InvalidReferenceException
 * while computing the message, before the superclass constructor runs, so no instance is created.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.core.UnexpectedTypeException;
import freemarker.core._ErrorDescriptionBuilder;
import freemarker.template.TemplateModel;

/**
 * Thrown when an expression doesn't evaluate to a user-defined directive, transform or macro.
 */
public class InvalidDirectiveTypeException extends UnexpectedTypeException {

  /**
   * The order here sets the order of the names in the message: TemplateDirective,
   * TemplateTransform, MacroDefinition.
   */
  private static final Class[] EXPECTED_TYPES = {
    TemplateDirective.class,
    TemplateTransform.class,
    MacroDefinition.class
  };

  public InvalidDirectiveTypeException(Environment env) {
    super(env, "Expecting user-defined directive, transform or macro value here");
  }

  public InvalidDirectiveTypeException(String description, Environment env) {
    super(env, description);
  }

  public InvalidDirectiveTypeException(Environment env, _ErrorDescriptionBuilder cause) {
    // Only the builder's toString text is kept.
    super(env, cause.toString());
  }

  public InvalidDirectiveTypeException(
      TemplateExpression expr,
      TemplateModel model,
      Environment env) throws InvalidReferenceException {
    super(env, describe(expr, model, null, env));
  }

  public InvalidDirectiveTypeException(
      TemplateExpression expr,
      TemplateModel model,
      String description,
      Environment env) throws InvalidReferenceException {
    super(env, describe(expr, model, description, env));
  }

  public InvalidDirectiveTypeException(
      TemplateExpression expr,
      TemplateModel model,
      String[] tips,
      Environment env) throws InvalidReferenceException {
    // Tips are joined with single spaces into one tip line, so {"a","b"} becomes "Tip: a b". A
    // null array gives no tip line.
    super(env, describe(expr, model, tips != null ? String.join(" ", tips) : null, env));
  }

  /**
   * "Expected a user-defined directive, transform or macro, but this has evaluated to ...": the
   * expected-type label and list are the same for every expression-based form. A null model is a
   * missing value, reported as such.
   */
  private static String describe(TemplateExpression expr, TemplateModel model, String tip, Environment env)
      throws InvalidReferenceException {
    if (model == null) {
      throw new InvalidReferenceException(
          "The following has evaluated to null or missing: " + expr.getFallbackText(), env);
    }
    StringBuilder sb = new StringBuilder("Expected a user-defined directive, transform or macro, but this has evaluated to ")
        .append(model.getClass().getName()).append(" (wrapper), expected one of ");
    for (int i = 0; i < EXPECTED_TYPES.length; i++) {
      // A separator goes before every entry except the first, giving "TemplateDirective,
      // TemplateTransform, MacroDefinition".
      sb.append(i == 0 ? "" : ", ").append(EXPECTED_TYPES[i].getSimpleName());
    }
    sb.append(":\n==> ").append(expr.getFallbackText());
    if (tip != null) {
      sb.append("\nTip: ").append(tip);
    }
    return sb.toString();
  }
}
