package unnamed;

import freemarker.core.Environment;
import freemarker.core._MiscTemplateException;
import freemarker.template.SimpleSequence;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * List literal expression, for example [a, b]; it evaluates its items in order.
 */
public final class ExpressionListLiteral extends if2 {

    public final ArrayList<if2> items;

    /**
     * The passed list itself is kept after trimming, not a copy.
     */
    public ExpressionListLiteral(ArrayList<if2> items_) {
        items_.trimToSize();
        this.items = items_;
    }

    /**
     * Only the upper bound is checked; a negative index reaches ArrayList.get, which throws.
     */
    private void checkIndex(int index) {
        if (items == null || index >= items.size()) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public ai2 F(int index) {
        checkIndex(index);
        return ai2.f;
    }

    @Override
    public Object G(int index) {
        checkIndex(index);
        return items.get(index);
    }

    @Override
    public int E() {
        return items != null ? items.size() : 0;
    }

    
    /**
     * R runs for each value unless an environment is given and x0() is true. Values are added in
     * item order.
     */
    @Override
    public os2 Q(Environment environment) throws TemplateException {
        final SimpleSequence sequence = new SimpleSequence(items.size());
        for (final if2 expression : items) {
            final os2 value = expression.V(environment);
            if (environment == null || !environment.x0()) {
                expression.R(value, environment);
            }
            sequence.add(value);
        }
        return sequence;
    }

    /**
     * Shallow clone, so the original literal keeps its items. Each slot is replaced by the S
     * result.
     */
    @Override
    public if2 T(String replacedIdentifier,
                 if2 replacement,
                 if2.a flags) {
        ArrayList itemsCopy = (ArrayList) items.clone();
        for(ListIterator it = itemsCopy.listIterator(); it.hasNext(); ) {
            if2 itemCopy =
                ((if2) it.next()).S(replacedIdentifier, replacement, flags);
            it.set(itemCopy);
        }
        return new ExpressionListLiteral(itemsCopy);
    }

    /**
     * True when g is set; otherwise true only if every item is.
     */
    @Override
    public boolean j0() {
        if (g != null) {
            return true;
        }
        for (int i = 0; i < items.size(); i++) {
            if (! items.get(i).j0()) {
                return false;
            }
        }
        return true;
    }

    
    /**
     * Evaluates the whole list first. ti2 items are then replaced by G3 lookups of their string,
     * and an IOException becomes a template error naming the key.
     */
    public xs2 evaluateToSequence(Environment environment) throws TemplateException {
        final xs2 model = (xs2) this.V(environment);
        SimpleSequence seq = new SimpleSequence(model.size());
        for (int i = 0; i < items.size(); i++) {
            if2 exp = items.get(i);
            if(exp instanceof ti2) {
                ti2 slexp = (ti2) exp;
                String key = slexp.getAsString();
                try {
                    seq.add(environment.G3(key, null));
                } catch (IOException e) {
                    throw new _MiscTemplateException(slexp, new Object[]{"Couldn't import library ", new pk2(key), ": ", new nk2(e)});
                }
            } else {
                seq.add(model.get(i));
            }
        }
        return seq;
    }
    
    
    /**
     * The lists returned for zero and one item are immutable.
     */
    public List evaluateToList(Environment environment) throws TemplateException {
        switch (items.size()) {
        case 0:
            return Collections.EMPTY_LIST;
        case 1:
            return Collections.singletonList(items.get(0).V(environment));
        default:
            List<os2> list = new ArrayList<os2>(items.size());
            final ListIterator<if2> it = items.listIterator();
            while (it.hasNext()) {
                os2 itemModel = it.next().V(environment);
                list.add(itemModel);
            }
            return list;
        }
    }

    
    public List evaluateToWrappedList(Environment environment) throws TemplateException {
        switch (items.size()) {
        case 0:
            return Collections.EMPTY_LIST;
        case 1:
            return Collections.singletonList(items.get(0).W(environment));
        default:
            List<String> list = new ArrayList<String>(items.size());
            final ListIterator<if2> it = items.listIterator();
            while (it.hasNext()) {
                String itemString = it.next().W(environment);
                list.add(itemString);
            }
            return list;
        }
    }
    
    /**
     * Items are joined with ", " inside brackets, e.g. "[a, b]".
     */
    @Override
    public String z() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int ln = items.size();
        for (int i = 0; i < ln; i++) {
            sb.append(items.get(i).z());
            if (i != ln-1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public String D() {
        return "[...]";
    }
}
