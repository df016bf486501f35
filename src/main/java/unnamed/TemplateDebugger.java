/*
 * Static methods forward each call to one shared instance picked while the class loads, and
 * subclasses supply the four abstract operations behind them. When the debug password property is
 * set, the instance is a RemoteTemplateDebugger. Otherwise the nested NoOpDebugger returns empty
 * results, ignores registration and shutdown, and throws on breakOn.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.Template;
import freemarker.template.utility.SecurityUtilities;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;

/**
 * Dispatches template debugging calls. Without the "freemarker.debug.password" system property
 * a no-op implementation is used.
 */
public abstract class TemplateDebugger {
    /**
     * Chosen once, so setting the property after this class loads does not switch implementations.
     */
    private static final TemplateDebugger instance = createDebugger();
 
    private static TemplateDebugger createDebugger() {
        return SecurityUtilities.getSystemProperty("freemarker.debug.password", null) == null ? new NoOpDebugger()
                                                                     : new RemoteTemplateDebugger();
    }

    public static List getDebugModels(String host) {
        return instance.fetchDebugModels(host); 
    }
  
    public static void registerTemplate(final Template t) {
        instance.doRegisterTemplate(t);
    }

    public static void shutdown() {
        instance.doShutdown();
    }

    public static boolean breakOn(
            Environment env, String templateSourceName, int line)
            throws RemoteException {
        return instance.doBreakOn(env, templateSourceName, line);
    }

    public abstract List fetchDebugModels(String host);
    public abstract void doRegisterTemplate(final Template t);
    public abstract void doShutdown(); 
    public abstract boolean doBreakOn(
            Environment env, String templateSourceName, int line)
            throws RemoteException;
        
    public static class NoOpDebugger extends TemplateDebugger {
        /**
         * Private, so only createDebugger in the enclosing class builds it.
         */
        private NoOpDebugger() { }
            
        @Override
        public List fetchDebugModels(String host) {
            // Collections.EMPTY_LIST is immutable, so callers cannot add to it.
            return Collections.EMPTY_LIST;
        }

        @Override
        public boolean doBreakOn(
                Environment env, String templateSourceName, int line) {
            // Breaking cannot be ignored silently here, so breakOn throws when no debugger is
            // active.
            throw new UnsupportedOperationException();
        }
        
        @Override
        public void doRegisterTemplate(final Template t) {
            // do nothing
        }

        @Override
        public void doShutdown() {
            // do nothing
        }
    }
}
