/*
 * Holds an output format and an auto-escaping policy for a node. Computing its value requires that
 * a format has been set, then delegates to the subclass's evaluateBody.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.OutputFormat;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.utility.NullArgumentException;

import java.util.Objects;

public abstract class OutputFormatBase extends ObservableBase {

    public OutputFormat outputFormat;
    public int autoEscapingPolicy;

    
    @Override
    public TemplateModel computeValue(Environment environment) throws TemplateException {
        
        // The public field can be assigned directly and bypass the setter's check, so null is
        // checked again here and fails with this message.
        Objects.requireNonNull(outputFormat, "outputFormat was null");
        return evaluateBody(environment);
    }

    public void setOutputFormat(OutputFormat outputFormat, int autoEscapingPolicy) {
        // A null format is rejected; the policy int is stored as given, with no range check.
        NullArgumentException.check(outputFormat);

        this.outputFormat = outputFormat;
        this.autoEscapingPolicy = autoEscapingPolicy;
    }

    public abstract TemplateModel evaluateBody(Environment environment) throws TemplateException;
}
