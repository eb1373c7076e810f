package unnamed;

/**
 * Loading this class runs ProtoSupport.initialize once, before any use.
 */
public class ProtoDescriptorHolder<MessageType extends Iterator2> {

  static {
    // Runs the shared initialization when this class is loaded.
    ProtoSupport.initialize();
  }
}
