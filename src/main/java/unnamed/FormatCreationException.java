package unnamed;

import freemarker.core.TemplateValueFormatException;

/**
 * Thrown when the format that an alias stands for can't be created.
 */
public class FormatCreationException extends TemplateValueFormatException {

    public FormatCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
