/*
 * Mutable box for one int, reachable through the public field or the getter and setter.
 */
package unnamed;

public class IntHolder {
	
	public int value;
	public IntHolder() {
	}
	public int getValue() {
		return this.value;
	}
	public void setValue(int value) {
		this.value = value;
	}
	public IntHolder(int value) {
		this.value = value;
	}
	
}
