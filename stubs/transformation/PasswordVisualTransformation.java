// Stand-in for Compose's PasswordVisualTransformation (not served here): a field given it shows dots.
package transformation;

public final class PasswordVisualTransformation {
}
