// Stand-in for Compose's Composer.Empty marker (not served here): what rememberedValue() gives for a new slot.
package runtime;

public final class EmptyMarker {
}
