// GPU image-filter stand-in, see README: the filter group, which keeps its filters in order.
package d.a.a.a.a;

import java.util.List;

public class t extends s {
    public List<s> filters;

    public t(List<s> filters) {
        this.filters = filters;
    }
}
