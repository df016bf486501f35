package unnamed;

import freemarker.template.TemplateModel;

/**
 * A template value in an output format, which tells about it (whether it is empty, say) through
 * getAdapter.
 */
public interface AdaptedTemplateModel extends TemplateModel {

    @SuppressWarnings("rawtypes")
    TemplateRegistry getAdapter();
}
