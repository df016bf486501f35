/*
 * Hooks around a template section: onStart and onEnd return the 0 or 1 codes named below, and
 * onError may throw any Throwable.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;

public interface TemplateCallback {

    public static final int SKIP_BODY = 0;
    public static final int EVAL_BODY = 1;

    public static final int SKIP_OUTPUT = 0;
    public static final int EVAL_OUTPUT = 1;

    int onStart() throws TemplateModelException, IOException;

    int onEnd() throws TemplateModelException, IOException;

    void onError(Throwable t) throws Throwable;
}
