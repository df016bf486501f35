package unnamed;

import java.beans.MethodDescriptor;
import java.util.List;

/**
 * Callback that receives a list of {@link MethodDescriptor}s.
 */
public interface MethodDescriptorConsumer {

  /**
   * The whole list arrives in one call, not one descriptor at a time.
   */
  void accept(List<MethodDescriptor> methodDescriptors);

}
