/*
 * Base for auto-escaping markup output formats whose values hold plain text, markup, or both.
 * Subclasses supply create and outputEscaped; the rest works on the two strings. getMarkupString
 * escapes plain text into markup only when needed and stores the result back on the value. output
 * writes stored markup as it is, or escapes plain text while writing. Mixing with other formats is
 * disallowed.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;

public abstract class MarkupStringModel<MO extends MarkupContent> extends TemplateRegistry<MO> {
  @Override
  public boolean isAutoEscaped() {
    return true;
  }

  @Override
  public boolean isMixingAllowed() {
    return false;
  }

  @Override
  public final MO concat(MO lMO, MO rMO) throws TemplateModelException {
    String lFtl = lMO.getPlainText();
    String lNoFtl = lMO.getMarkup();

    String rFtl = rMO.getPlainText();
    String rNoFtl = rMO.getMarkup();

    // Each kind is combined only when both operands have it, so plain "a" and plain "b" give plain
    // "ab".
    String combinedFtl =
        lFtl != null && rFtl != null ? (lFtl + rFtl) : null;

    String combinedNoFtl =
        lNoFtl != null && rNoFtl != null ? (lNoFtl + rNoFtl) : null;

    // When neither kind combines: if lMO has plain text, lMO is turned into markup through
    // getMarkupString and joined with rMO's markup; otherwise lMO's markup is joined with rMO
    // turned into markup.
    return combinedFtl != null || combinedNoFtl != null
        ? create(combinedFtl, combinedNoFtl)
        : lFtl != null
            // Mixing plain text with markup, so the plain text gets escaped:
            ? create(null, getMarkupString(lMO) + rNoFtl)
            : create(null, lNoFtl + getMarkupString(rMO));
  }

  @Override
  public final MO fromPlainText(String ftl) throws TemplateModelException {
    return create(ftl, null);
  }

  @Override
  public final MO fromMarkup(String noFtl) throws TemplateModelException {
    return create(null, noFtl);
  }

  @Override
  public final String getSourcePlainText(MO mo) throws TemplateModelException {
    return mo.getPlainText();
  }

  @Override
  public final String getMarkupString(MO mo) throws TemplateModelException {
    String noFtl = mo.getMarkup();
    if (noFtl != null) {
      return noFtl;
    } else {
      String ftl = mo.getPlainText();
      noFtl = escapePlainText(ftl);
      // Caches the escaped form on the value, so later calls and output find markup and skip
      // escaping.
      mo.setMarkup(noFtl);
      return noFtl;
    }
  }

  @Override
  public final void output(MO mo, Writer out) throws IOException, TemplateModelException {
    String noFtl = mo.getMarkup();
    if (noFtl != null) {
      out.write(noFtl);
    } else {
      outputEscaped(mo.getPlainText(), out);
    }
  }

  public abstract MO create(String ftl, String noFtl) throws TemplateModelException;

  @Override
  public abstract void outputEscaped(String ftl, Writer out) throws IOException, TemplateModelException;

  @Override
  public boolean isEmpty(MO mo) throws TemplateModelException {
    // Checks the plain text when it is set, and otherwise the markup.
    String ftl = mo.getPlainText();
    if (ftl != null) {
      return ftl.length() == 0;
    } else {
      String noFtl = mo.getMarkup();
      return noFtl.length() == 0;
    }
  }
}
