package unnamed;

import freemarker.core.Environment;
import freemarker.template.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The debugger used when a debug password is set: it keeps the registered templates by name, to
 * be listed for a debugging client. No breakpoint is set, so execution never stops.
 */
public class RemoteTemplateDebugger extends TemplateDebugger {

    private final Map<String, List<Template>> templates = new ConcurrentHashMap<>();

    @Override
    public List fetchDebugModels(String host) {
        List<Template> list = templates.get(host);
        return list != null ? new ArrayList<>(list) : Collections.EMPTY_LIST;
    }

    @Override
    public void doRegisterTemplate(Template t) {
        String name = t.getName();
        List<Template> list = templates.get(name);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<>());
            templates.put(name, list);
        }
        list.add(t);
    }

    @Override
    public void doShutdown() {
        templates.clear();
    }

    @Override
    public boolean doBreakOn(Environment env, String templateSourceName, int line) {
        return false;
    }
}
