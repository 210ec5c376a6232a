package unnamed;

/** A signature that writes itself out with a {@link SignatureFormatter}. */
public interface FormattableSignature extends MemberSignature {
    /**
     * The text the given formatter produces for this signature.
     */
    String format(SignatureFormatter formatter);
}
