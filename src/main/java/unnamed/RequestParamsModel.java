/*
 * Exposes one servlet request's parameters to FreeMarker templates as a read-only hash of string
 * scalars, looked up live from the request.
 */
package unnamed;

import freemarker.template.SimpleCollection;
import freemarker.template.TemplateCollectionModel;
import freemarker.template.TemplateHashModelEx;
import freemarker.template.SimpleScalar;
import freemarker.template.TemplateModel;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequestParamsModel implements TemplateHashModelEx {

    private final HttpServletRequest request;

    /**
     * Parameter names, copied from the request on first use and then reused; isEmpty does not
     * consult this list.
     */
    private List names;

    public RequestParamsModel(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * synchronized so that concurrent first calls fill the list only once.
     */
    private synchronized List getParameterNames() {
        if (names == null) {
            names = new ArrayList();
            for (Enumeration namesEnum = request.getParameterNames(); namesEnum.hasMoreElements();) {
                names.add(namesEnum.nextElement());
            }
        }
        return names;
    }

    public String passThrough(String parm) {
        return parm;
    }
    /**
     * getParameter yields the first value of a multi-valued parameter; a missing key returns null.
     */
    public TemplateModel get(String key) {
        String value = request.getParameter(key);
        return (value == null ? null : new SimpleScalar(value));
    }
    public boolean isEmpty() {
        return !request.getParameterNames().hasMoreElements();
    }

    public TemplateCollectionModel keys() {
        return new SimpleCollection(getParameterNames().iterator());
    }

    public int size() {
        return getParameterNames().size();
    }

    /**
     * Values follow the cached name order, each looked up when reached; remove is unsupported.
     */
    public TemplateCollectionModel values() {
        final Iterator iterator = getParameterNames().iterator();
        return new SimpleCollection(new Iterator() {

            public boolean hasNext() {
                return iterator.hasNext();
            }

            public Object next() {
                return request.getParameter((String)iterator.next());
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }

        });
    }

}
