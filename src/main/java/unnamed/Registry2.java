/*
 * Static holder of name-list state: an initialized flag, a names list, an EventSubject, and a
 * channel wrapped lazily around ChannelFactory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Registry2 {

  public static boolean initialized;

  public static EventSubject<List<String>> namesSubject;

  public static final Registry2 INSTANCE = new Registry2();

  public static List<String> names = new ArrayList<String>();

  public static final LazyValue channel = CommonUtils.lazy(ChannelFactory.INSTANCE);
}
