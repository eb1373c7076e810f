/*
 * Combines several MessageInfoFactory instances and checks them in array order. Both methods defer
 * to the first factory that supports the type, and messageInfoFor throws
 * UnsupportedOperationException when none does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
  public MessageInfoFactory[] factories;

  public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
    this.factories = factories;
  }

  @Override
  public boolean isSupported(Class<?> messageType) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MessageInfo messageInfoFor(Class<?> messageType) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        // A factory earlier in the array wins over later ones that also support the type.
        return factory.messageInfoFor(messageType);
      }
    }
    throw new UnsupportedOperationException("No factory is available for message type: "
        + messageType.getName());
  }
}
