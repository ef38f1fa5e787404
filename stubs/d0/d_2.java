// Stand-in for the short compiled name of Compose's ImageVector.Builder: a adds a filled path, b builds.
package d0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final String name;
    private final List<List<?>> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    /**
     * The fill is ignored here, unlike Compose's ImageVector.Builder, which keeps it with the
     * path.
     */
    public static void a(d_2 builder, List<?> pathNodes, graphics.SolidColor fill) {
        builder.paths.add(pathNodes);
    }

    public e_2 b() {
        return new e_2(name, paths);
    }
}
