/*
 * Plain mutable holder for a status entry's code, title, label, hint, count, limit and text, with
 * a getter and a setter for each field and no checks.
 */
package unnamed;

public class StatusInfo {
	private int code;
	private String title;
	private String label;;
	private String hint;
	private int count;
	/**
	 * Starts at -999 rather than 0, so an unset limit can be told apart from a limit of zero.
	 */
	private int limit = -999;
	/**
	 * Starts empty rather than null, unlike title, label and hint.
	 */
	private String text = "";

	public int getCode() {
		return code;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public int getCount() {
		return count;
	}

	public String getLabel() {
		return label;
	}

	public String getHint() {
		return hint;
	}

	public int getLimit() {
		return limit;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
