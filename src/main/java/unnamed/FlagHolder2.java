/*
 * Mutable holder for one public boolean, false until assigned.
 */
package unnamed;

public class FlagHolder2 {
    public boolean flag;
}
