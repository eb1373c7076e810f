package unnamed;

import com.facebook.react.ReactPackage;

/**
 * A React Native package: its native modules and view managers.
 */
public interface ViewManagerSource extends ReactPackage {
}
