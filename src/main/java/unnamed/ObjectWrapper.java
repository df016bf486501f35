package unnamed;

/**
 * Turns objects of the host program into template values; wrap gives the value as a TemplateModel.
 */
public interface ObjectWrapper extends freemarker.template.ObjectWrapper {
}
