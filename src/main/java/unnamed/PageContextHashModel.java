/*
 * Exposes JSP page attributes to FreeMarker templates as a hash. get looks a key up in the
 * configured scope, or across all scopes for AUTO_SCOPE, and wraps the result with the default
 * BeansWrapper.
 */
package unnamed;

import freemarker.ext.beans.BeansWrapper;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import javax.servlet.jsp.PageContext;

public class PageContextHashModel implements TemplateHashModel {
    public static final int AUTO_SCOPE = -1;
    /**
     * These values equal the PageContext scope constants, so they are passed straight to
     * getAttribute.
     */
    public static final int PAGE_SCOPE = 1;
    public static final int REQUEST_SCOPE = 2;
    public static final int SESSION_SCOPE = 3;
    public static final int APPLICATION_SCOPE = 4;
    private final PageContext pageContext;
    private final int scope;

    public PageContextHashModel(PageContext pageContext, int scope) {
        this.pageContext = pageContext;
        this.scope = scope;
    }

    public TemplateModel get(String key) throws TemplateModelException {
        // findAttribute searches page, request, session and application scopes in that order. A
        // missing key gives null, which is still passed to wrap.
        Object scopedObject = scope == AUTO_SCOPE ? pageContext.findAttribute(key) : pageContext.getAttribute(key, scope);

        return BeansWrapper.getDefaultInstance().wrap(scopedObject);
    }

    public boolean isEmpty() {
        // Reports non-empty without looking at any attributes.
        return false;
    }
}
