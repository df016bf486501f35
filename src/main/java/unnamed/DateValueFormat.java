package unnamed;

import freemarker.core.TemplateDateFormat;

/**
 * A date format made by a {@link DateFormatFactoryBase}.
 */
public abstract class DateValueFormat extends TemplateDateFormat {
}
