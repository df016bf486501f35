/*
 * Represents a bracketed list of template expressions and evaluates it in several forms: a
 * sequence of models with per-item validation, a plain list of models, a list of strings, or a
 * sequence in which string-literal items become imported libraries. The items list is trimmed and
 * then kept as the instance's own list, and createCopy builds a new list of cloned items for a
 * substituted copy. Each item is exposed as an ITEM_VALUE child, and getFallbackText rebuilds the
 * bracketed source form.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core._DelayedGetMessage;
import freemarker.core._DelayedJQuote;
import freemarker.core._MiscTemplateException;
import freemarker.template.SimpleSequence;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateSequenceModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class ExpressionListLiteral extends TemplateExpression {

    public final ArrayList<TemplateExpression> items;

    public ExpressionListLiteral(ArrayList<TemplateExpression> items_) {
        // Trims the caller's list in place and keeps that same list as items, so any later change
        // the caller makes to it shows up in this literal.
        items_.trimToSize();
        this.items = items_;
    }

    /**
     * Rejects an index at or past the item count, and any index when items is null; getChildAt and
     * getChildValue both run it before answering.
     */
    private void checkIndex(int index) {
        if (items == null || index >= items.size()) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public ParameterRole getChildAt(int index) {
        checkIndex(index);
        return ParameterRole.ITEM_VALUE;
    }

    @Override
    public Object getChildValue(int index) {
        checkIndex(index);
        return items.get(index);
    }

    /**
     * Returns the item count, or 0 when items is null.
     */
    @Override
    public int getNodeType() {
        return items != null ? items.size() : 0;
    }

    
    /**
     * validateValue runs for each value unless an environment is given and isClassicCompatible() is true. Values are added in
     * item order.
     */
    @Override
    public TemplateModel computeValue(Environment environment) throws TemplateException {
        final SimpleSequence sequence = new SimpleSequence(items.size());
        for (final TemplateExpression expression : items) {
            // Items are evaluated one at a time in list order, so a failing item stops evaluation
            // before any later item runs.
            final TemplateModel value = expression.evaluate(environment);
            if (environment == null || !environment.isClassicCompatible()) {
                expression.validateValue(value, environment);
            }
            sequence.add(value);
        }
        return sequence;
    }

    /**
     * Shallow clone, so the original literal keeps its items. Each slot is replaced by the cloneWithParent
     * result.
     */
    @Override
    public TemplateExpression createCopy(String replacedIdentifier,
                 TemplateExpression replacement,
                 TemplateExpression.ExpressionFlags flags) {
        ArrayList itemsCopy = (ArrayList) items.clone();
        for(ListIterator it = itemsCopy.listIterator(); it.hasNext(); ) {
            TemplateExpression itemCopy =
                ((TemplateExpression) it.next()).cloneWithParent(replacedIdentifier, replacement, flags);
            it.set(itemCopy);
        }
        // The constructor trims the copied list as well, and the original literal's list is not
        // touched.
        return new ExpressionListLiteral(itemsCopy);
    }

    /**
     * True when cachedValue is set; otherwise true only if every item is.
     */
    @Override
    public boolean isCacheableValue() {
        if (cachedValue != null) {
            return true;
        }
        // Stops at the first item that is not cacheable; an empty list with no cached value yields
        // true.
        for (int i = 0; i < items.size(); i++) {
            if (! items.get(i).isCacheableValue()) {
                return false;
            }
        }
        return true;
    }

    
    /**
     * Evaluates the whole list first. string literal items are then replaced by importLib lookups of their string,
     * and an IOException becomes a template error naming the key.
     */
    public TemplateSequenceModel evaluateToSequence(Environment environment) throws TemplateException {
        // The full list is evaluated first, and non-literal items then take their value from that
        // result at the same index, so the model and items must line up one to one. For example,
        // items a, "lib", b give model[0], importLib("lib"), model[2].
        final TemplateSequenceModel model = (TemplateSequenceModel) this.evaluate(environment);
        SimpleSequence seq = new SimpleSequence(model.size());
        for (int i = 0; i < items.size(); i++) {
            TemplateExpression exp = items.get(i);
            if(exp instanceof StringLiteralTemplate) {
                StringLiteralTemplate slexp = (StringLiteralTemplate) exp;
                String key = slexp.getAsString();
                try {
                    seq.add(environment.importLib(key, null));
                } catch (IOException e) {
                    throw new _MiscTemplateException(environment, new Object[]{"Couldn't import library ", new _DelayedJQuote(key), ": ", new _DelayedGetMessage(e)});
                }
            } else {
                seq.add(model.get(i));
            }
        }
        return seq;
    }
    
    
    /**
     * A size of 0 returns the shared immutable empty list, 1 returns an immutable singleton, and
     * anything larger returns a new ArrayList, so callers must not assume they can modify the
     * result.
     */
    public List evaluateToList(Environment environment) throws TemplateException {
        switch (items.size()) {
        case 0:
            return Collections.EMPTY_LIST;
        case 1:
            return Collections.singletonList(items.get(0).evaluate(environment));
        default:
            List<TemplateModel> list = new ArrayList<TemplateModel>(items.size());
            final ListIterator<TemplateExpression> it = items.listIterator();
            while (it.hasNext()) {
                TemplateModel itemModel = it.next().evaluate(environment);
                list.add(itemModel);
            }
            return list;
        }
    }

    
    /**
     * Has the same size-based result shapes as evaluateToList, but each item goes through
     * evalToString, so the list holds Strings.
     */
    public List evaluateToWrappedList(Environment environment) throws TemplateException {
        switch (items.size()) {
        case 0:
            return Collections.EMPTY_LIST;
        case 1:
            return Collections.singletonList(items.get(0).evalToString(environment));
        default:
            List<String> list = new ArrayList<String>(items.size());
            final ListIterator<TemplateExpression> it = items.listIterator();
            while (it.hasNext()) {
                String itemString = it.next().evalToString(environment);
                list.add(itemString);
            }
            return list;
        }
    }
    
    @Override
    public String getFallbackText() {
        // Joins each item's fallback text with ", " inside brackets; for example, items 1 and x
        // give "[1, x]" and an empty list gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int ln = items.size();
        for (int i = 0; i < ln; i++) {
            sb.append(items.get(i).getFallbackText());
            if (i != ln-1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public String getDisplayName() {
        return "[...]";
    }
}
