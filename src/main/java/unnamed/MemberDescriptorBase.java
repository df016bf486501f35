package unnamed;

/**
 * Base of the descriptors of reflected methods and constructors that templates can call.
 */
public abstract class MemberDescriptorBase {
}
