/*
 * Exposes a Rhino Scriptable to FreeMarker templates through several model interfaces at once, so
 * a template can use it as a hash, sequence, scalar, boolean, number or adapted Java object.
 * Conversions go through Rhino's Context and NativeJavaObject helpers. Keys, values and lookups
 * read the Scriptable's ids and properties and wrap the results with the stored
 * DefaultObjectWrapper. A property value that is a Rhino Function becomes a ScriptFunctionModel
 * together with this scriptable. FACTORY builds one from a Scriptable and its wrapper.
 */
package unnamed;

import freemarker.template.DefaultObjectWrapper;
import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class ScriptableWrapper
implements HashModelEx, SequenceModel, AdapterModel, ScalarModel, BooleanModel, NumberModel {
    private final Scriptable scriptable;
    private final DefaultObjectWrapper objectWrapper;
    /**
     * Casts both arguments, so it only works for a Scriptable wrapped by a DefaultObjectWrapper;
     * anything else throws ClassCastException.
     */
    public static final Converter FACTORY = new Converter(){

        @Override
        public TemplateModel convert(Object obj, ObjectWrapper wrapper) {
            return new ScriptableWrapper((Scriptable)obj, (DefaultObjectWrapper)wrapper);
        }
    };

    public ScriptableWrapper(Scriptable scriptable, DefaultObjectWrapper objectWrapper) {
        this.scriptable = scriptable;
        this.objectWrapper = objectWrapper;
    }

    @Override
    public Object getAdaptedObject(Class class_) {
        try {
            return NativeJavaObject.coerceType(class_, this.scriptable);
        }
        catch (EvaluatorException evaluatorException) {
            return NativeJavaObject.coerceType(Object.class, this.scriptable);
        }
    }

    @Override
    public Number getAsNumber() {
        return Context.toNumber(this.scriptable);
    }

    @Override
    public String getAsString() {
        return Context.toString(this.scriptable);
    }

    public Scriptable getScriptable() {
        return this.scriptable;
    }

    @Override
    public boolean toBoolean() {
        return Context.toBoolean(this.scriptable);
    }

    public DefaultObjectWrapper getObjectWrapper() {
        return this.objectWrapper;
    }

    @Override
    public boolean isEmpty() {
        // Counts only the ids that getIds reports, the same set used by size, keys and values.
        return this.scriptable.getIds().length == 0;
    }

    @Override
    public CollectionModel keys() throws TemplateModelException {
        return (CollectionModel)this.objectWrapper.wrap(this.scriptable.getIds());
    }

    @Override
    public int size() {
        return this.scriptable.getIds().length;
    }

    @Override
    public CollectionModel values() throws TemplateModelException {
        // Values come back in the same order as keys, one per id.
        Object[] objArray = this.scriptable.getIds();
        int n = objArray.length;
        Object[] objArray2 = new Object[n];
        for (int i = 0; i < n; ++i) {
            Object obj = objArray[i];
            // Index properties have numeric ids and are read by index, while all other ids are
            // read by name. For example, an array with ids 0 and 1 is read as getProperty(s, 0)
            // and getProperty(s, 1).
            if (obj instanceof Number) {
                objArray2[i] = ScriptableObject.getProperty(this.scriptable, ((Number)obj).intValue());
                continue;
            }
            objArray2[i] = ScriptableObject.getProperty(this.scriptable, String.valueOf(obj));
        }
        return (CollectionModel)this.objectWrapper.wrap(objArray2);
    }

    @Override
    public TemplateModel get(int n) throws TemplateModelException {
        Object object = ScriptableObject.getProperty(this.scriptable, n);
        // Functions are wrapped with this scriptable rather than passed to the object wrapper.
        if (object instanceof Function) {
            return new ScriptFunctionModel((Function)object, this.scriptable, this.objectWrapper);
        }
        return this.objectWrapper.wrap(object);
    }

    @Override
    public TemplateModel get(String string) throws TemplateModelException {
        Object object = ScriptableObject.getProperty(this.scriptable, string);
        if (object instanceof Function) {
            return new ScriptFunctionModel((Function)object, this.scriptable, this.objectWrapper);
        }
        return this.objectWrapper.wrap(object);
    }
}
