/*
 * Builds a CollectionComponent from every ServiceMarker registered in the container, together with
 * one SingletonProvider. The provider is created lazily under a class lock and then reused by
 * later calls.
 */
package unnamed;

import java.util.Set;

public final class CollectionComponentFactory implements ComponentCreator {
   public static final CollectionComponentFactory INSTANCE = new CollectionComponentFactory();

   @Override
   public Object createComponent(ServiceLocator serviceLocator) {
      // The locator is cast to ComponentContainerImpl, so any other implementation throws
      // ClassCastException.
      Set markers = ((ComponentContainerImpl) serviceLocator).getSet(ServiceMarker.class);
      SingletonProvider instance = SingletonProvider.instance;
      if (instance == null) {
         // Rechecks inside the lock so that two threads racing past the first check do not both
         // create a provider.
         synchronized(SingletonProvider.class) {
            instance = SingletonProvider.instance;
            if (instance == null) {
               instance = new SingletonProvider();
               SingletonProvider.instance = instance;
            }
         }
      }
      return new CollectionComponent(markers, instance);
   }
}
