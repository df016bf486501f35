/*
 * Evaluates the template "+" operator, choosing what to do from the runtime types of the two
 * evaluated operands. computeValue evaluates both children and passes them to addValues. Numbers
 * are added through the environment's arithmetic engine, and two sequences are joined into a lazy
 * ConcatSequence. Anything else is concatenated as strings or markup, or merged as hashes. Merged
 * hashes come from concatModels as either a MergedHash or a FallbackHash, and both look a key up
 * in the right operand before the left.
 */
package unnamed;

import freemarker.core.ArithmeticEngine;
import freemarker.core.Environment;
import freemarker.core.NonStringException;
import freemarker.core.NonStringOrTemplateOutputException;
import freemarker.template.SimpleNumber;
import freemarker.template.SimpleScalar;
import freemarker.template.SimpleSequence;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.HashSet;
import java.util.Set;

public final class AddExpression extends TemplateExpression {

    private final TemplateExpression left;
    private final TemplateExpression right;

    /**
     * Creates a new instance
     *
     * @param left  The left-hand expression
     * @param right The right-hand expression
     */
    public AddExpression(TemplateExpression left, TemplateExpression right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Type checks run in a fixed order: two numbers are added, two sequences are concatenated, and
     * only then is text concatenation tried. The expression and element arguments are passed on to
     * the conversion and markup helpers and are never evaluated again here.
     */
    public static TemplateModel addValues(
            Environment env, TemplateElement tElem, TemplateExpression leftExpr, TemplateModel left,
            TemplateExpression rightExpr, TemplateModel right)
            throws TemplateModelException, TemplateException, NonStringException {
        if (left instanceof NumericModel
                && right instanceof NumericModel) {
            return addNumbers(
                    env,
                    tElem,
                    EvalHelper.toNumber(
                            (NumericModel) left,
                            leftExpr),
                    EvalHelper.toNumber(
                            (NumericModel) right,
                            rightExpr));
        } else if ((left instanceof SequenceModel)
                && (right instanceof SequenceModel)) {
            return new ConcatSequence((SequenceModel) left,
                    (SequenceModel) right);
        } else {
            // Even when both operands are hashes, string or markup concatenation
            // is tried first; merging the hashes is the fallback.
            boolean multihash =
                    (left instanceof HashModel)
                            && (right instanceof HashModel);
            try {
                Object leftObj = EvalHelper.coerceToStringOrMarkup(
                        left, leftExpr, multihash, null, env);
                // A null coercion result from either side abandons text concatenation and merges
                // the operands as hashes instead.
                if (leftObj == null) {
                    return concatModels(left, right);
                }
                // The right operand is coerced only after the left one produced a value.
                Object rightObj = EvalHelper.coerceToStringOrMarkup(
                        right, rightExpr, multihash, null, env);
                if (rightObj == null) {
                    return concatModels(left, right);
                }
                if (leftObj instanceof String) {
                    if (rightObj instanceof String) {
                        return new SimpleScalar(((String) leftObj).concat((String) rightObj));
                    } else {
                        return EvalHelper.concatMarkup(tElem,
                                ((MarkupOutputModel) rightObj).getOutputFormat()
                                        .fromPlainText((String) leftObj),
                                (MarkupOutputModel) rightObj);
                    }
                } else {
                    if (rightObj instanceof String) {
                        return EvalHelper.concatMarkup(tElem,
                                (MarkupOutputModel) leftObj,
                                ((MarkupOutputModel) leftObj).getOutputFormat()
                                        .fromPlainText((String) rightObj));
                    } else {
                        // Two markup values are joined by the helper with no conversion here.
                        return EvalHelper.concatMarkup(tElem,
                                (MarkupOutputModel) leftObj,
                                (MarkupOutputModel) rightObj);
                    }
                }
            } catch (NonStringOrTemplateOutputException e) {
                // Unless both operands are hashes, a coercion failure reaches the caller
                // unchanged.
                if (!multihash) {
                    throw e;
                }
                return concatModels(left, right);
            }
        }
    }

    public static TemplateModel addNumbers(
            Environment env, TemplateElement tElem, Number left, Number right)
            throws TemplateException {
        // The engine is looked up on each call, so the sum's type and precision follow the
        // configured engine rather than plain Java arithmetic.
        ArithmeticEngine arithmeticEngine = EvalHelper.getArithmeticEngine(env,
                tElem);
        return new SimpleNumber(arithmeticEngine.add(left, right));
    }

    private static TemplateModel concatModels(TemplateModel left, TemplateModel right)
            throws TemplateModelException {
        // An empty side short-circuits the merge. For example, if the left hash has 0 entries, the
        // right hash is returned as it is, with no wrapper. Pairs that cannot list their keys get
        // a FallbackHash, which supports lookup and emptiness only.
        if ((left instanceof ExtendedHashModel)
                && (right instanceof ExtendedHashModel)) {
            ExtendedHashModel leftModelEx = (ExtendedHashModel) left;
            ExtendedHashModel rightModelEx = (ExtendedHashModel) right;
            if (leftModelEx.size() == 0) {
                return rightModelEx;
            }
            if (rightModelEx.size() == 0) {
                return leftModelEx;
            }
            return new MergedHash(leftModelEx, rightModelEx);
        } else {
            return new FallbackHash((HashModel) left, (HashModel) right);
        }
    }

    @Override
    public ParameterRole getChildAt(int idx) {
        return ParameterRole.forIndex(idx);
    }

    @Override
    public Object getChildValue(int idx) {
        // Index 0 gives the left child, and any other index, not just 1, gives the right child.
        return idx == 0 ? left : right;
    }

    @Override
    public TemplateModel computeValue(Environment env) throws TemplateException {
        // The left operand is evaluated before the right, so its errors surface first.
        return addValues(
                env, this,
                left, left.evaluate(env),
                right, right.evaluate(env));
    }

    @Override
    public TemplateExpression createCopy(String bindingName,
                                         TemplateExpression replacement,
                                         TemplateExpression.ExpressionFlags flags) {
        // Both children are cloned with the same binding name, replacement and flags, giving a new
        // node over copied subtrees.
        return new AddExpression(
                left.cloneWithParent(bindingName, replacement, flags),
                right.cloneWithParent(bindingName, replacement, flags));
    }

    /**
     * Constant when a constant value is already set or both operands are constant.
     */
    @Override
    public boolean isCacheableValue() {
        // Because && binds tighter than ||, the result is true when a value is already cached or
        // when both children are cacheable.
        return cachedValue != null || left.isCacheableValue() && right.isCacheableValue();
    }

    @Override
    public String getFallbackText() {
        // Rebuilds the source form from the children, such as "a + b".
        return left.getFallbackText() + " + " + right.getFallbackText();
    }

    @Override
    public String getDisplayName() {
        return "+";
    }

    @Override
    public int getNodeType() {
        return 2;
    }

    /**
     * Two-layer lookup in which a key present in overlay, the right operand, hides the same key in
     * base. null is returned only when neither layer has the key, and isEmpty is true only when
     * both layers are empty.
     */
    public static class FallbackHash implements HashModel {

        public final HashModel base;
        public final HashModel overlay;

        public FallbackHash(HashModel base, HashModel overlay) {
            this.base = base;
            this.overlay = overlay;
        }

        @Override
        public TemplateModel get(String key) throws TemplateModelException {
            TemplateModel x = overlay.get(key);
            if (x == null) {
                x = base.get(key);
            }
            return x;
        }

        @Override
        public boolean isEmpty() throws TemplateModelException {
            return base.isEmpty() && overlay.isEmpty();
        }

    }

    public static final class MergedHash extends FallbackHash implements ExtendedHashModel {
        /**
         * Both caches are filled on first use and then kept, so later changes in the underlying
         * hashes do not show up in keys, size or values.
         */
        private CollectionAndSequence cachedKeys;
        private CollectionAndSequence cachedValues;

        public MergedHash(ExtendedHashModel base, ExtendedHashModel overlay) {
            super(base, overlay);
        }

        /**
         * Appends each key of hash whose string form is not yet in set, so the first occurrence
         * wins and the order of earlier calls is preserved.
         */
        private static void mergeKeys(Set set, SimpleSequence keys, ExtendedHashModel hash)
                throws TemplateModelException {
            for (TemplateIterator iter = hash.keys().iterator(); iter.hasNext(); ) {
                ScalarModel tsm = (ScalarModel) iter.next();
                if (set.add(tsm.getAsString())) {
                    keys.add(tsm);
                }
            }
        }

        private void ensureKeys() throws TemplateModelException {
            if (cachedKeys == null) {
                Set<String> set = new HashSet<String>();
                SimpleSequence keys = new SimpleSequence(32);
                // Base keys come first, followed by overlay keys not seen before. For example,
                // base {a, b} and overlay {b, c} give keys a, b, c and size 3, while the value for
                // b still comes from overlay.
                mergeKeys(set, keys, (ExtendedHashModel) base);
                mergeKeys(set, keys, (ExtendedHashModel) overlay);
                cachedKeys = new CollectionAndSequence(keys);
            }
        }

        private void ensureValues() throws TemplateModelException {
            if (cachedValues == null) {
                // Calling size() runs ensureKeys, so cachedKeys is filled before the next line
                // reads it. Each value is fetched through get, which makes overlay entries win.
                SimpleSequence values = new SimpleSequence(size());
                int ln = cachedKeys.size();
                for (int i = 0; i < ln; i++) {
                    String k = ((ScalarModel) cachedKeys.get(i)).getAsString();
                    values.add(get(k));
                }
                cachedValues = new CollectionAndSequence(values);
            }
        }

        @Override
        public TemplateIteratorModel keys() throws TemplateModelException {
            ensureKeys();
            return cachedKeys;
        }

        @Override
        public int size() throws TemplateModelException {
            ensureKeys();
            return cachedKeys.size();
        }

        @Override
        public TemplateIteratorModel values() throws TemplateModelException {
            ensureValues();
            return cachedValues;
        }
    }

    public static final class ConcatSequence implements SequenceModel {

        private final SequenceModel first;
        private final SequenceModel second;

        public ConcatSequence(SequenceModel first, SequenceModel second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public TemplateModel get(int i) throws TemplateModelException {
            // Indices past the first sequence are shifted into the second. With a first size of 3,
            // i = 4 reads second.get(1). Both sizes are read again on every call.
            int fln = first.size();
            return i < fln ? first.get(i) : second.get(i - fln);
        }

        @Override
        public int size() throws TemplateModelException {
            return first.size() + second.size();
        }

    }
}
