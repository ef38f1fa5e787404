// Stand-in for Compose's KeyboardOptions (not served here): the device driver types text, so there is no keyboard to set up.
package keyboard;

public final class KeyboardOptions {
    public KeyboardOptions(int capitalization, int keyboardType, int defaults) {
    }
}
