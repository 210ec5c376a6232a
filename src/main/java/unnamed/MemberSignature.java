package unnamed;

/** The signature of a called member. */
public interface MemberSignature {
}
