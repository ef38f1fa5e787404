// Stand-in for Compose's TextStyle (not served here): the text tree has one style.
package style;

public final class TextStyle {
}
