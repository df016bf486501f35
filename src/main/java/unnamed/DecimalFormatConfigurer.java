package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Simple helper interface for customizing decimal formats
 *
 */
public interface DecimalFormatConfigurer
{
	/**
	 * Applies a value to the given symbols
	 *
	 * @param symbols symbols to operate on
	 * @param value value to apply
	 */
	void setSymbols(DecimalFormatSymbols symbols, String value);

	/**
	 * Adjusts the given format; the caller chooses the rounding mode, and implementations receive
	 * it rather than pick it.
	 */
	void configureFormat(DecimalFormat decimalFormat, RoundingMode roundingMode);
}
