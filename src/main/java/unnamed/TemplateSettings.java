/*
 * Read-only contract exposing boolean flags, integer settings, a FreeMarker Version, a
 * LocaleSetting and a TemplateSession.
 */
package unnamed;

import freemarker.template.Version;

public interface TemplateSettings {
   boolean isEnabled();

   boolean isRunning();

   int getTimeout();

   boolean isActive();

   int getLimit();

   Version getVersion();

   int getRetryCount();

   int getPriority();

   LocaleSetting getLocale();

   int getCount();

   TemplateSession getSession();
}
