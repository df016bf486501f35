package unnamed;

/**
 * The session a parse runs in.
 */
public interface ParseRoot extends TemplateSession {
}
