// Stand-in for Compose's Composer companion (not served here): holds the empty-slot marker.
package runtime;

public class Composer {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
