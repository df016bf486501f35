/*
 * Serializable tree node with an integer id and an optional label, linked to one parent and one
 * child; the static factories forward to the constructors.
 */
package unnamed;

import java.io.Serializable;

public class TreeNode2 implements Serializable {

    private static final long serialVersionUID = 1L;
    public int id;
    public String label;
    public TreeNode2 parent;
    public TreeNode2 child;
    public int kind;
    public int level;
    public int mode;
    public int depth;

    public static TreeNode2 of(int id) {
        return create(id, null);
    }

    public static TreeNode2 create(int id, String label) {
        return new TreeNode2(id, label);
    }

    @Override
    public String toString() {
        // Returns the label, which is null for nodes built with of or the id-only constructor.
        return label;
    }

    /**
     * Always returns null in this class.
     */
    public Object getPayload() {
        return null;
    }


    public TreeNode2(int id) {
        this(id, null);
    }

    public TreeNode2(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public TreeNode2() {
    }
}
