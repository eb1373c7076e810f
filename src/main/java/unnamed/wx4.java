/*
 * Serializable holder whose map d has vx4 values.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class wx4 implements Serializable {
    public static final long serialVersionUID = 1L;

    public String e;

    public Map d;

    public wx4() {
        super();
        d = new HashMap();
    }

    /**
     * Each value is written as "-" plus d, or "--" plus e when d is null, then a space and g, with
     * ", " between items. For example, two items give "[-a X, --all Y]", in HashMap iteration
     * order.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        Iterator it = d.values().iterator();
        sb.append("[");
        while (it.hasNext()) {
            vx4 item = (vx4) it.next();
            if (item.d != null) {
                sb.append("-");
                sb.append(item.d);
            }
            else {
                sb.append("--");
                sb.append(item.e);
            }
            sb.append(" ");
            sb.append(item.g);
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
