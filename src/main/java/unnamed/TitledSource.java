/*
 * Holds a source descriptor with a display title; both are set in the constructor and only read
 * through the getters.
 */
package unnamed;

public class TitledSource {
	
	private SourceDescriptor descriptor;
	private String title;
	
	public TitledSource(SourceDescriptor descriptor, String title) {
		super();
		this.descriptor = descriptor;
		this.title = title;
	}

	public SourceDescriptor getSource() {
		return descriptor;
	}

	public String getTitle() {
		return title;
	}
}
