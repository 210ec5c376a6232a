package unnamed;

/** Writes out the parts of a signature; the default one writes a label as it is. */
public class SignatureFormatter {
    public static final SignatureFormatter DEFAULT = new SignatureFormatter();

    /**
     * Returns the label unchanged, null included. Override to format it.
     */
    public String formatLabel(String label) {
        return label;
    }
}
