// Stand-in for the short compiled name of Compose's ImageVector: the icon's name and its paths.
package d0;

import java.util.List;

public final class e_2 {
    public final String name;
    public final List<List<?>> paths;

    e_2(String name, List<List<?>> paths) {
        this.name = name;
        this.paths = paths;
    }
}
