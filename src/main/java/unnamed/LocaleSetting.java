package unnamed;

/**
 * A setting of the parse that {@link TemplateSettings#getLocale()} hands out.
 */
public interface LocaleSetting {
}
