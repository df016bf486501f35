package unnamed;

/**
 * The session a template is parsed for.
 */
public interface TemplateSession {
}
