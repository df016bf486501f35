/*
 * Mutable box for one String, set in the constructor and replaceable through setValue; null is
 * accepted.
 */
package unnamed;

public class StringHolder {

	private String value;

	public StringHolder(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
