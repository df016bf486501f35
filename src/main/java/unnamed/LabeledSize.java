/*
 * A width and height pair that also carries a text label. Its string form appends "=label" to the
 * MatchSpan text.
 */
package unnamed;

public class LabeledSize extends MatchSpan implements Span {

  private final String label;

  public LabeledSize(int width, int height, String label) {
    super(width, height);
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  @Override
  public String toString() {
    return super.toString() + "=" + label;
  }
}
