/*
 * Exposes a servlet request's attributes to FreeMarker templates as a hash. Each lookup reads the
 * live request through getAttribute and wraps the result with the supplied ObjectWrapper. keys,
 * values and size re-enumerate the attribute names on every call, so they reflect attributes added
 * or removed after construction. The response is only stored and returned, and the two-argument
 * constructor leaves it null.
 */
package unnamed;

import freemarker.template.ObjectWrapper;
import freemarker.template.SimpleCollection;
import freemarker.template.TemplateCollectionModel;
import freemarker.template.TemplateHashModelEx;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Read-only {@link TemplateHashModelEx} adapter for the {@link HttpServletRequest} attributes.
 */
public final class RequestAttributeModel implements TemplateHashModelEx {
    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private final ObjectWrapper objectWrapper;

    public RequestAttributeModel(HttpServletRequest request, HttpServletResponse response, ObjectWrapper objectWrapper) {
        this.request = request;
        this.response = response;
        this.objectWrapper = objectWrapper;
    }

    public RequestAttributeModel(HttpServletRequest request, ObjectWrapper objectWrapper) {
        this(request, null, objectWrapper);
    }

    public ObjectWrapper getObjectWrapper() {
        return objectWrapper;
    }

    @Override
    public TemplateModel get(String param) throws TemplateModelException {
        // A missing attribute gives null from getAttribute, which is handed to the wrapper
        // unchanged, so the result depends on the wrapper.
        return this.objectWrapper.wrap(request.getAttribute(param));
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    @Override
    public boolean isEmpty() {
        return !request.getAttributeNames().hasMoreElements();
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    @Override
    public TemplateCollectionModel keys() {
        List<Object> names = new ArrayList<>();
        Enumeration<String> attributeNames = request.getAttributeNames();
        while (attributeNames.hasMoreElements()) {
            String obj = attributeNames.nextElement();
            names.add(obj);
        }
        // Names are collected as raw Strings and passed without a wrapper, unlike values below,
        // which hands objectWrapper to SimpleCollection.
        return new SimpleCollection(names.iterator());
    }

    @Override
    public int size() {
        // Counts by walking a fresh enumeration to its end, so the cost grows with the number of
        // attributes; the result is 0 when there are none.
        int i = 0;
        Enumeration<?> attributeNames = request.getAttributeNames();
        while (attributeNames.hasMoreElements()) {
            i++;
            attributeNames.nextElement();
        }
        return i;
    }

    @Override
    public TemplateCollectionModel values() {
        List<Object> attributeValues = new ArrayList<>();
        Enumeration<String> attributeNames = request.getAttributeNames();
        while (attributeNames.hasMoreElements()) {
            String obj = attributeNames.nextElement();
            attributeValues.add(request.getAttribute(obj));
        }
        return new SimpleCollection(attributeValues.iterator(), objectWrapper);
    }
}
