/*
 * Builds template models that expose an enum class's constants as a map keyed by constant name,
 * wrapped with this factory's object wrapper.
 */
package unnamed;

import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnumAdapterFactory extends ClassModelFactory {
    public EnumAdapterFactory(ObjectWrapper wrapper) {
        super(wrapper);
    }

    @Override
    public TemplateModel create(final Class type) {
        final Object[] enumValues = type.getEnumConstants();
        // Non-enum classes have no constants, so they get null and no model.
        if (enumValues == null) {
            return null;
        }
        // The LinkedHashMap keeps the constants in declaration order.
        final Map<String, Enum<?>> enumMap = new LinkedHashMap<>();
        for (int i = 0; i < enumValues.length; i++) {
            final Enum<?> en = (Enum<?>) enumValues[i];
            enumMap.put(en.name(), en);
        }
        return new WrappedMapModel(enumMap, getWrapper());
    }
}
