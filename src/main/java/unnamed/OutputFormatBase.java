package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.utility.NullArgumentException;

import java.util.Objects;

public abstract class OutputFormatBase extends qi2 {

    public xh2 outputFormat;
    public int autoEscapingPolicy;

    
    /**
     * outputFormat must have been set through setOutputFormat before evaluation, or this throws.
     */
    @Override
    public os2 Q(Environment environment) throws TemplateException {
        
        Objects.requireNonNull(outputFormat, "outputFormat was null");
        return evaluateBody(environment);
    }

    /**
     * Null outputFormat is rejected. autoEscapingPolicy is stored without any check.
     */
    public void setOutputFormat(xh2 outputFormat, int autoEscapingPolicy) {
        NullArgumentException.check(outputFormat);

        this.outputFormat = outputFormat;
        this.autoEscapingPolicy = autoEscapingPolicy;
    }

    public abstract os2 evaluateBody(Environment environment) throws TemplateException;
}
