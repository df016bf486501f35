package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.core.NonBooleanException;
import freemarker.core.NonNumericalException;
import freemarker.core.StopException;
import freemarker.core._MiscTemplateException;
import freemarker.template.Template;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateDateModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateNumberModel;
import freemarker.template.TemplateScalarModel;
import freemarker.template.utility.UndeclaredThrowableException;

/**
 * Abstract superclass of expressions used in templates. An expression is
 * something that returns a value.
 */
@Deprecated
abstract public class TemplateExpression extends TemplateElement {
    
    /**
     * Value computed and cached in {@link #setPosition} when {@link #isCacheableValue()} is true.
     */
    public TemplateModel cachedValue;
    
    /**
     * Flags passed on when a copy of an expression is created.
     */
    public static class ExpressionFlags {
        public boolean isCacheable;
    }
    
    /**
     * Tells if the value is known to not change later, so it can be computed once and cached.
     */
    public abstract boolean isCacheableValue();
    
    /**
     * Checks run in order and the first matching type decides. A WrappedObjectModel therefore uses
     * its own isEmpty even if it is also a collection or a scalar. Null counts as empty, as does a
     * scalar that is null or "". Numbers, dates and booleans are never empty. Any model type not
     * listed here counts as empty.
     */
    public static boolean isEmptyValue(TemplateModel tm) throws TemplateModelException {
        if (tm instanceof WrappedObjectModel) {
            return ((WrappedObjectModel) tm).isEmpty();
        } else if (tm instanceof TemplateCollectionModel) {
            return ((TemplateCollectionModel) tm).size() == 0;
        } else if (tm instanceof TemplateScalarModel) {
            String s = ((TemplateScalarModel) tm).getAsString();
            return s == null || s.length() == 0;
        } else if (tm == null) {
            return true;
        } else if (tm instanceof AdaptedTemplateModel) {
            return ((AdaptedTemplateModel) tm).getAdapter().isEmpty((AdaptedTemplateModel) tm);
        } else if (tm instanceof TemplateIteratorModel) {
            return ! ((TemplateIteratorModel) tm).iterator().hasNext();
        } else if (tm instanceof TemplateHashModel) {
            return ((TemplateHashModel) tm).isEmpty();    
        } else {
            return !(tm instanceof TemplateNumberModel) && !(tm instanceof TemplateDateModel) && !(tm instanceof TemplateBooleanModel);
        }
    }
    
    /**
     * Evaluates the expression and converts the result with {@link #toBoolean(TemplateModel, Environment, BooleanContext)}.
     */
    private boolean evaluateBooleanImpl(Environment env, BooleanContext lr) throws TemplateException {
        TemplateModel tm = evaluate(env);
        return toBoolean(tm, env, lr);
    }

    /**
     * Boolean models pass straight through. Exactly one source decides whether other values are
     * allowed: env when it is non-null, otherwise lr. When they are allowed, null or empty gives
     * false and anything else gives true.
     */
    private boolean toBoolean(TemplateModel tm, Environment env, BooleanContext lr) throws TemplateException {
        if (tm instanceof TemplateBooleanModel) {
            return ((TemplateBooleanModel) tm).getAsBoolean();
        } else if (env != null ? !env.isClassicCompatible() : !lr.allowsNonBooleanValues()) {
            throw new NonBooleanException("Expected a boolean, but this has evaluated to another type: " + getFallbackText(), env);
        } else {
            return (tm == null || isEmptyValue(tm)) ? false : true;
        }
    }

    
    /**
     * Sets the position, and if the {@link #isCacheableValue() cacheable} property is true,
     * also calculates and caches the value.
     */
    @Override
    public final void setPosition(Template template, int beginColumn, int beginLine, int endColumn, int endLine) {
        // The position is stored first. Caching happens at parse time with a null Environment, so
        // only values that need no environment can be computed here. If computing fails,
        // cachedValue stays null and evaluate() computes the value on every call.
        super.setPosition(template, beginColumn, beginLine, endColumn, endLine);
        if (isCacheableValue()) {
            try {
                cachedValue = computeValue(null);
            } catch (Exception e) {
                // in this case it will be calculated during evaluation time
            }
        }
    }
    
    /**
     * Helper method for directives: Throws an {@link InvalidReferenceException} if <code>result</code> is <code>null</code>. 
     *
     * @param result the {@link TemplateModel} that is about to be returned by {@link #evaluate(Environment)}
     * @param env the current runtime environment
     * @throws InvalidReferenceException it's thrown when the parameter {@link TemplateModel} is <code>null</code>
     */
    public final void validateValue(TemplateModel result, Environment env) throws InvalidReferenceException {
        if (result == null) {
            throw new InvalidReferenceException("The following has evaluated to null or missing: " + getFallbackText(), env);
        }
    }
    
    /**
     * Creates a copy with {@link #createCopy(String, TemplateExpression, ExpressionFlags)}, and copies this
     * expression's position to it if the copy has none.
     */
    public final TemplateExpression cloneWithParent(String name, TemplateExpression parent, ExpressionFlags flags) {
        TemplateExpression copy = createCopy(name, parent, flags);
        // A beginLine of 0 means createCopy gave the copy no position.
        if (copy.beginLine == 0) {
            copy.copyFrom(this);
        }
        return copy;
    }
    
    /**
     * Creates a copy of this expression for the given parent.
     * 
     * @param parent the parent of the copy
     */
    public abstract TemplateExpression createCopy(String name, TemplateExpression parent, ExpressionFlags flags);

    public void reset() {
    }
    
    /**
     * Implements {@link #evaluate(Environment)}, except that it's not supposed to take care of converting runtime
     * exceptions into {@link TemplateException}-s.
     */
    abstract public TemplateModel computeValue(Environment env) throws TemplateException;

    /**
     * Returns a {@link TemplateModel} object - the value of the expression.
     * 
     * @param env the runtime environment
     */
    public final TemplateModel evaluate(Environment env)
            throws TemplateException {
        try {
            // A non-null cachedValue skips computeValue entirely, so a cacheable expression must
            // give the same result in every environment.
            return this.cachedValue != null ? this.cachedValue : computeValue(env);
        } catch (StopException e) {
            throw e;
        } catch (TemplateException e) {
            throw e;
        } catch (Exception e) {
            if (env != null && EvalSupport.isUncheckedException(e, env)) {
                throw new _MiscTemplateException(e, env, "Expression has thrown an unchecked exception; see the cause exception.");
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new UndeclaredThrowableException(e);
        }
    }
    
    public String evalToString(final Environment env) throws TemplateException {
        TemplateModel resultModel = evaluate(env);
        return EvalSupport.toStringValue(resultModel, this, null, env);
    }
    
    public String evalToStringWithName(final Environment env, final String expressionName) throws TemplateException {
        TemplateModel resultModel = evaluate(env);
        return EvalSupport.toStringValue(resultModel, this, expressionName, env);
    }

    public Object evalToObject(Environment env) throws TemplateException {
        TemplateModel resultModel = evaluate(env);
        return EvalSupport.toObjectValue(resultModel, this, null, env);
    }

    public Object evalToObjectWithName(final Environment env, String expressionName) throws TemplateException {
        final TemplateModel resultModel = evaluate(env);
        return EvalSupport.toObjectValue(resultModel, this, expressionName, env);
    }
    
    /**
     * Gets the expression value converted to a string for output.
     *
     * @param env the current runtime environment
     * @return the expression value, as a string to write to the output.
     */
    public String evalToOutput(Environment env) throws TemplateException {
        TemplateModel tm = evaluate(env);
        return EvalSupport.toOutputValue(tm, this, null, env);
    }
    
    /**
     * @see #evalToOutput(Environment)
     */
    public String evalToOutputWithName(final Environment env, final String expressionName) throws TemplateException {
        TemplateModel tm = evaluate(env);
        return EvalSupport.toOutputValue(tm, this, expressionName, env);
    }
    
    /**
     * Returns boolean value of the expression.
     * 
     * @param env the runtime environment 
     */
    public boolean evaluateBoolean(Environment env) throws TemplateException {
        // Uses the environment's rule for non-boolean values. evaluateBooleanWith uses the
        // BooleanContext instead, for use without an environment.
        return evaluateBooleanImpl(env, null);
    }

    public boolean evaluateBooleanWith(BooleanContext lr) throws TemplateException {
        return evaluateBooleanImpl(null, lr);
    }

    /**
     * Same as {@link #evaluate(Environment)}, but throws {@link InvalidReferenceException} if the value
     * is <code>null</code>.
     */
    public final TemplateModel evaluateNonNull(Environment env) throws TemplateException {
        TemplateModel tm = evaluate(env);
        validateValue(tm, env);
        return tm;
    }
    
    public Number evaluateNumber(Environment env) throws TemplateException {
        TemplateModel model = evaluate(env);
        return toNumber(model, env);
    }
    
    /**
     * Same as {@link #evaluate(Environment)}.
     * 
     * @deprecated use {@link #evaluateNonNull(Environment)} or {@link #evaluate(Environment)} instead. 
     */
    @Deprecated
    public final TemplateModel evaluateRaw(Environment env) throws TemplateException {
        return evaluate(env);
    }
    
    /**
     * Converts the parameter to boolean. Non-boolean values are only accepted where allowed, and then
     * count as <code>true</code> when they aren't empty.
     *
     * @param tm the {@link TemplateModel} to evaluate
     * @param env the current runtime environment
     * @return the boolean value of the parameter
     */
    public final boolean isTrueValue(TemplateModel tm, Environment env) throws TemplateException {
        return toBoolean(tm, env, null);
    }

    /**
     * Same as {@link #isTrueValue(TemplateModel, Environment)}, only it's used on expressions where we know
     * there's no current {@link Environment}. 
     */
    public final boolean isTrueValueWith(TemplateModel tm, BooleanContext lr) throws TemplateException {
        return toBoolean(tm, null, lr);
    }
    
    /**
     * Only a TemplateNumberModel converts. Null or any other model throws NonNumericalException.
     */
    public final Number toNumber(TemplateModel model, Environment env) throws TemplateException {
        if (model instanceof TemplateNumberModel) {
            return EvalSupport.toNumberValue((TemplateNumberModel) model, this);
        } else {
            throw new NonNumericalException("Expected a number, but this has evaluated to another type: " + getFallbackText(), env);
        }
    }

}
